package com.pririlix.loadable;

import com.pririlix.expression.HFunction;
import com.pririlix.expression.HObject;
import com.pririlix.lib.C;
import com.pririlix.lib.HIterator;
import com.pririlix.mapping.FunctionEvaluator;

/**
 * Do[expr,list1...]: successive evaluation of an expression.
 */
public class EDo implements FunctionEvaluator {

	/**
	 * Needs the expression plus at least one iterator list. Always returns C.Null, because the
	 * evaluation results are discarded.
	 */
	public HObject evaluate(HFunction f) {
		if (f.size() >= 2) {
			iterLoop(f, 1);
			return C.Null;
		}
		return null;
	}

	public HObject iterLoop(HFunction f, int num) {
		// nested iteration over the iterator lists; the expression is evaluated in the innermost level
		if (num < f.size()) {
			if (f.get(num).isList()) {
				HIterator iter = new HIterator((HFunction)f.get(num));
				num++;
				while (iter.hasMoreElements()) {
					iterLoop(f, num);
					iter.nextElement();
				}
				// The iterator variable is cleared once its level finishes.
				iter.clearVariable();
			} 
		} else {
			C.EV(f.get(0));
		}
		return null;
	}
}//end of class EDo;
