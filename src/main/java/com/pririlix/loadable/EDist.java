/*
 * Returns the user-space distance between two RalnoLia points as a double, and records both points
 * when tracing is enabled.
 */
package com.pririlix.loadable;

import com.pririlix.expression.HDouble;
import com.pririlix.expression.HObject;
import com.pririlix.lib.C;
import com.pririlix.lib.HReturnException;
import com.pririlix.lib.SessionData;
import com.pririlix.mapping.ERalnoliaArg;

import ralnolia.Point;

import java.util.Vector;

/**
 * Dist[geonpoint1,geonpoint2]: calculates the distance between two RalnoLia points.
 */
public class EDist extends ERalnoliaArg {

	public HObject eRalnoliaArg(Vector v) {
		// Tracing records the points before the activity check, so inactive points are recorded
		// too.
		if (C.traceRalnoLiaElements) {
			SessionData ses = SessionData.currentThreadSession();
			ses.currentElement.dataVector.add((Point)v.get(0));
			ses.currentElement.dataVector.add((Point)v.get(1));
		}
		// If either point is inactive, no value is returned and HReturnException is thrown
		// instead.
		if (((Point)v.get(0)).isActive() && ((Point)v.get(1)).isActive()) {
			return new HDouble(
				((Point)v.get(0)).userDistance((Point)v.get(1)));
		}
		throw new HReturnException();
	}
}
//end of class EDist;
