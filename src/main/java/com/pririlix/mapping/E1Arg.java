package com.pririlix.mapping;

import com.pririlix.expression.HFunction;
import com.pririlix.expression.HInteger;
import com.pririlix.expression.HObject;
import com.pririlix.lib.C;

/**
 * A function of one evaluated argument: an integer goes to e1IntArg, anything else to e1ObjArg.
 */
public class E1Arg implements FunctionEvaluator {

	public HObject evaluate(HFunction f) {
		HFunction g = C.evalArgs(f);
		if (g.size() != 1) {
			return g;
		}
		HObject result = g.get(0) instanceof HInteger ? e1IntArg((HInteger) g.get(0)) : e1ObjArg(g.get(0));
		return result == null ? g : result;
	}

	/**
	 * An integer is an object too, unless the function handles it on its own.
	 */
	public HObject e1IntArg(HInteger i) {
		return e1ObjArg(i);
	}

	public HObject e1ObjArg(HObject o) {
		return null;
	}
}//end of class E1Arg;
