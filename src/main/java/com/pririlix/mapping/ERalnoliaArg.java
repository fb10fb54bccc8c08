package com.pririlix.mapping;

import com.pririlix.expression.HFunction;
import com.pririlix.expression.HObject;
import com.pririlix.lib.C;
import com.pririlix.lib.SessionData;

import ralnolia.Element;
import ralnolia.ElementSet;

import java.util.Vector;

/**
 * A function of board elements: each evaluated argument is a symbol naming an element of the
 * current session's ElementSet. A name that is not there leaves the call unevaluated.
 */
public abstract class ERalnoliaArg implements FunctionEvaluator {

	public HObject evaluate(HFunction f) {
		HFunction g = C.evalArgs(f);
		ElementSet elements = SessionData.currentSessionData().getElementSet();
		Vector v = new Vector();
		for (int i = 0; i < g.size(); i++) {
			Element e = elements == null ? null : elements.get(g.get(i).toString());
			if (e == null) {
				return null;
			}
			v.add(e);
		}
		return eRalnoliaArg(v);
	}

	public abstract HObject eRalnoliaArg(Vector v);
}//end of class ERalnoliaArg;
