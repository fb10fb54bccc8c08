package com.pririlix.mapping;

import com.pririlix.expression.HFunction;
import com.pririlix.expression.HInteger;
import com.pririlix.expression.HObject;
import com.pririlix.lib.C;

/**
 * A function of two evaluated arguments: two integers go to e2IntArg, anything else to
 * e2ObjArg. More arguments are folded from the left; a null on the way leaves the call.
 */
public class E2Arg implements FunctionEvaluator {

	public HObject evaluate(HFunction f) {
		HFunction g = C.evalArgs(f);
		if (g.size() < 2) {
			return g;
		}
		HObject result = g.get(0);
		for (int i = 1; i < g.size() && result != null; i++) {
			HObject b = g.get(i);
			result = result instanceof HInteger && b instanceof HInteger ? e2IntArg((HInteger) result, (HInteger) b) : e2ObjArg(result, b);
		}
		return result == null ? g : result;
	}

	public HObject e2IntArg(HInteger a, HInteger b) {
		return e2ObjArg(a, b);
	}

	public HObject e2ObjArg(HObject a, HObject b) {
		return null;
	}

	/**
	 * The arguments joined by the operator; one of lower precedence gets parentheses.
	 */
	public static String operatorString(HFunction f, String operator, int precedence) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < f.size(); i++) {
			HObject p = f.get(i);
			if (i > 0)
				buf.append(operator);
			if (p.precedence() < precedence)
				buf.append('(').append(p).append(')');
			else
				buf.append(p);
		}
		return buf.toString();
	}
}//end of class E2Arg;
