/*
 * Negates a boolean value and prints Not either as a prefix ! or, when it has other than one
 * argument, in function form.
 */
package com.pririlix.loadable;

import com.pririlix.expression.HFunction;
import com.pririlix.expression.HObject;
import com.pririlix.lib.C;
import com.pririlix.mapping.E1Arg;
import com.pririlix.mapping.FunctionOpEvaluator;

/**
 * Not[a]: local not-function. Boolean value will be negated (can't handle
 * undefined symbols).
 */
public class ENot extends E1Arg implements FunctionOpEvaluator {

	/**
	 * True and False swap; any other argument, such as an unbound symbol, returns null.
	 */
	public HObject e1ObjArg(HObject a) {
		if (a.equals(C.True))
			return C.False;
		if (a.equals(C.False))
			return C.True;
		else
			return null;
	}

	public int precedence() {
		return 150;
	}

	public String toOpString(HFunction f) {
		StringBuffer buf = new StringBuffer();
		// With zero or several arguments, the output is Not(a,b,...) with comma-separated
		// arguments.
		if (f.size() != 1) {
			buf.append("Not(");
			for (int i = 0; i < f.size(); i++) {
				buf.append(f.get(i).toString());
				if (i != f.size() - 1)
					buf.append(",");
			}
			buf.append(')');
		} else {
			buf.append("!");
			HObject p = f.get(0);
			// An operand whose precedence is below 150, such as And at 100, is wrapped in
			// parentheses, giving !(...).
			if (p.precedence() < precedence())
				buf.append('(');
			buf.append(p.toString());
			if (p.precedence() < precedence())
				buf.append(')');
		}
		return buf.toString();
	}
}//end of class ENot;
