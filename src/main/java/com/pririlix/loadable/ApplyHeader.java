/*
 * Renders an expression tree as MathML-style content markup, one `<apply>` element per function
 * node. The static table CA maps a function head to the ApplyHeader that holds its element tag,
 * and convertFunction looks the head up there. Each argument is then handed back to
 * EMMLContent.convert, so nested functions recurse through convertFunction again. Heads missing
 * from CA fall back to a `<ci>` element carrying the head's printed name. Det and Transpose are
 * stored as ApplyMatrixUnaryFunction instances rather than plain ApplyHeader ones.
 */
package com.pririlix.loadable;

import com.pririlix.expression.HFunction;
import com.pririlix.lib.C;

import java.util.Hashtable;

class ApplyHeader {

	protected String str;

	/**
	 * Static, shared by all conversions and filled once when the class loads; keys are head
	 * objects, so lookup relies on their equals and hashCode.
	 */
	public static Hashtable CA = new Hashtable(997);
	static {
		CA.put(C.Add, new ApplyHeader("<plus/>"));
		CA.put(C.Pow, new ApplyHeader("<power/>"));
		CA.put(C.Multiply, new ApplyHeader("<times/>"));
		CA.put(C.And, new ApplyHeader("<and/>"));
		CA.put(C.Or, new ApplyHeader("<or/>"));
		CA.put(C.Xor, new ApplyHeader("<xor/>"));
		CA.put(C.Not, new ApplyHeader("<not/>"));
		CA.put(C.Abs, new ApplyHeader("<abs/>"));
		CA.put(C.Conjugate, new ApplyHeader("<conjugate/>"));
		CA.put(C.Equal, new ApplyHeader("<eq/>"));
		CA.put(C.Unequal, new ApplyHeader("<ne/>"));
		CA.put(C.Greater, new ApplyHeader("<gt/>"));
		CA.put(C.Less, new ApplyHeader("<lt/>"));
		CA.put(C.GreaterEqual, new ApplyHeader("<geq/>"));
		CA.put(C.LessEqual, new ApplyHeader("<leq/>"));
		CA.put(C.Sin, new ApplyHeader("<sin/>"));
		CA.put(C.Cos, new ApplyHeader("<cos/>"));
		CA.put(C.Tan, new ApplyHeader("<tan/>"));
		CA.put(C.Sinh, new ApplyHeader("<sinh/>"));
		CA.put(C.Cosh, new ApplyHeader("<cosh/>"));
		CA.put(C.Tanh, new ApplyHeader("<tanh/>"));
		CA.put(C.ASin, new ApplyHeader("<arcsin/>"));
		CA.put(C.ACos, new ApplyHeader("<arccos/>"));
		CA.put(C.ATan, new ApplyHeader("<arctan/>"));
		CA.put(C.Det, new ApplyMatrixUnaryFunction( "<determinant/>"));
		CA.put(C.Transpose, new ApplyMatrixUnaryFunction( "<transpose/>"));
	}

	/** Creates a ApplyHeader object. */
	public ApplyHeader(String s) {
		str = s;
	}
	
	/**
	 * For Add with arguments a and b, this writes " <apply><plus/>" and a newline, then the markup
	 * for a and for b, then " </apply>" and a newline.
	 */
	public void convert(StringBuffer buf, HFunction f) {
		buf.append(" <apply>");
		buf.append(str);
		buf.append("\n");
		for(int i = 0; i < f.size(); i++)
			EMMLContent.convert(buf, f.get(i));
		buf.append(" </apply>\n");	
	}

	public static void convertFunction(StringBuffer buf, HFunction f) {
		ApplyHeader ah = (ApplyHeader)CA.get(f.head());
		// No tag is registered for this head, so the head's name goes into a `<ci>` element
		// instead, followed by an extra blank line.
		if(ah == null){
			buf.append(" <apply>");
			buf.append("  <ci>");
			buf.append(f.head().toString());
			buf.append("</ci>\n");
			buf.append("\n");
			for(int i = 0; i < f.size(); i++)
				EMMLContent.convert(buf, f.get(i));
			buf.append(" </apply>\n");
		} else
			ah.convert(buf, f);					
	}
}//end of class ApplyHeader;
