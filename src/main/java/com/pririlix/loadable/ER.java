/*
 * Returns a RalnoLia circle's radius as the user-space distance between its getM() and getP()
 * points. When tracing is on, the circle is recorded.
 */
package com.pririlix.loadable;

import com.pririlix.expression.HDouble;
import com.pririlix.expression.HObject;
import com.pririlix.lib.C;
import com.pririlix.lib.HReturnException;
import com.pririlix.lib.SessionData;
import com.pririlix.mapping.ERalnoliaArg;

import ralnolia.Circle;

import java.util.Vector;

/**
 * R[geoncircle c]: RalnoLia radius of the circle.
 */
public class ER extends ERalnoliaArg {

	public HObject eRalnoliaArg(Vector v) {
		if (C.traceRalnoLiaElements) {
			SessionData ses = SessionData.currentThreadSession();
			ses.currentElement.dataVector.add((Circle)v.get(0));
		}
		// An inactive circle yields no value; HReturnException is thrown instead.
		if (((Circle)v.get(0)).isActive()) {
			return new HDouble(
				((Circle)v.get(0))
					.userDistance(
						((Circle)v.get(0)).getM(),
						((Circle)v.get(0)).getP()));
		}
		throw new HReturnException();
	}
}//end of class ER;
