package com.pririlix.loadable;

import com.pririlix.expression.HArrayList;
import com.pririlix.expression.HFunction;
import com.pririlix.expression.HObject;
import com.pririlix.expression.HSymbol;
import com.pririlix.lib.C;
import com.pririlix.lib.SessionData;
import com.pririlix.mapping.FunctionEvaluator;

/**
 * Block[list,body]: opens a new block where the local variables in the
 * first argument (list) are defined locally for the second argument
 * (should be a expression which is block-closing).
 */
public class EBlock implements FunctionEvaluator {

	/**
	 * Needs exactly two arguments with a list first; otherwise returns null.
	 */
	public HObject evaluate(HFunction f) {
		if (f.size() == 2 && f.get(0).isList()) {
			HFunction lv = (HFunction)f.get(0);
			HArrayList l = new HArrayList();
			try {
				//create local variables
				for (int i = 0; i < lv.size(); i++) {
					// Entries are processed in order, so an initializer can use locals created
					// before it. Plain symbols start with a null value, and Set[sym,val] uses the
					// evaluated val.
					if (lv.get(i) instanceof HSymbol) {
						l.add(lv.get(i));
						((HSymbol)lv.get(i)).createLocalVar(null);
					} else if (lv.get(i) instanceof HFunction
						&& ((HFunction)lv.get(i)).head() == C.Set
						&& ((HFunction)lv.get(i)).size() == 2) {
						HFunction F = (HFunction)lv.get(i);
						if (F.get(0) instanceof HSymbol) {
							((HSymbol)F.get(0))
								.createLocalVar(C.EV(F.get(1)));
							l.add(F.get(0));
						}
					}
				}
				// Invalid entries are reported, but the body still runs.
				if (l.size() != lv.size()) {
					SessionData.appendCurrentResultOut(
						"local variable definition expected in block-list: "
							+ lv.toString()
							+ "\n");
				}
				return C.EV(f.get(1));
			} finally {
				// Runs even when evaluation throws. Only the locals actually created, as tracked
				// in l, are removed.
				for (int i = 0; i < l.size(); i++)
					((HSymbol)l.get(i)).deleteLocalVar();
			}
		}
		return null;
	}
}//end of class EBlock;
