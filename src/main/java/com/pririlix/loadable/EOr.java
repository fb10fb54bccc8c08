/*
 * Evaluates the boolean Or of two arguments and prints it with ||. Its precedence is 50, below
 * And's 100, so Or binds more loosely.
 */
package com.pririlix.loadable;

import com.pririlix.expression.HFunction;
import com.pririlix.expression.HObject;
import com.pririlix.lib.C;
import com.pririlix.mapping.E2Arg;
import com.pririlix.mapping.FunctionOpEvaluator;

/**
 * Or[a,b,..]: local or-function (can't handle undefined symbols).
 */
public class EOr extends E2Arg implements FunctionOpEvaluator {

	/**
	 * A True on either side decides the result, and False needs both sides False; any other pair
	 * returns null.
	 */
	public HObject e2ObjArg(HObject a, HObject b) {
		if (a.equals(C.True) || b.equals(C.True))
			return C.True;
		if (a.equals(C.False) && b.equals(C.False))
			return C.False;
		else
			return null;
	}

	public String toOpString(HFunction f) {
		return E2Arg.operatorString(f, "||", precedence());
	}

	public int precedence() {
		return 50;
	}
}//end of class EOr;
