/*
 * Evaluates the boolean And of two arguments and prints it with the && operator at precedence 100.
 */
package com.pririlix.loadable;

import com.pririlix.expression.HFunction;
import com.pririlix.expression.HObject;
import com.pririlix.lib.C;
import com.pririlix.mapping.E2Arg;
import com.pririlix.mapping.FunctionOpEvaluator;

/**
 * And[a,b,..]: Boolean and-operator (can't handle undefined symbols).
 */
public class EAnd extends E2Arg implements FunctionOpEvaluator {

	/**
	 * A False on either side decides the result on its own, and True needs both sides True; any
	 * other pair, such as a symbol with True, returns null.
	 */
	public HObject e2ObjArg(HObject a, HObject b) {
		if (a.equals(C.False) || b.equals(C.False))
			return C.False;
		if (a.equals(C.True) && b.equals(C.True))
			return C.True;
		else
			return null;
	}

	public String toOpString(HFunction f) {
		return E2Arg.operatorString(f, "&&", precedence());
	}

	public int precedence() {
		return 100;
	}
}//end of class EAnd;
