package com.pririlix.mapping;

import com.pririlix.expression.HFunction;
import com.pririlix.expression.HInteger;
import com.pririlix.expression.HObject;
import com.pririlix.lib.C;

/**
 * A function of any number of evaluated integers, folded from the left through e2IntArg, so
 * GCD[12,18,8] is GCD[GCD[12,18],8]. Any other argument leaves the call.
 */
public abstract class EMultiArg implements FunctionEvaluator {

	public HObject evaluate(HFunction f) {
		HFunction g = C.evalArgs(f);
		if (g.size() == 0 || !(g.get(0) instanceof HInteger)) {
			return g;
		}
		HObject result = g.get(0);
		for (int i = 1; i < g.size(); i++) {
			if (!(result instanceof HInteger) || !(g.get(i) instanceof HInteger)) {
				return g;
			}
			result = e2IntArg((HInteger) result, (HInteger) g.get(i));
		}
		return result == null ? g : result;
	}

	public abstract HObject e2IntArg(HInteger a, HInteger b);
}//end of class EMultiArg;
