package com.pririlix.lib;

import com.pririlix.expression.HDouble;
import com.pririlix.expression.HFunction;
import com.pririlix.expression.HInteger;
import com.pririlix.expression.HObject;
import com.pririlix.expression.HSymbol;

import java.math.BigDecimal;

/**
 * Runs through an iterator list of Do: {n}, {i,max}, {i,min,max} or {i,min,max,step}, with
 * integer or decimal bounds. While it runs, i is a local variable holding the current value;
 * clearVariable removes it. Past the session's iteration limit it stops with an exception.
 */
public class HIterator {

	private HSymbol variable = null;
	private BigDecimal current = BigDecimal.ONE;
	private BigDecimal maximum = BigDecimal.ZERO;
	private BigDecimal step = BigDecimal.ONE;
	private boolean integer = true;
	private int steps = 0;

	public HIterator(HFunction list) {
		int n = list.size();
		HSymbol var = n >= 2 && list.get(0) instanceof HSymbol ? (HSymbol) list.get(0) : null;
		BigDecimal[] values = new BigDecimal[n];
		for (int i = (var == null ? 0 : 1); i < n; i++) {
			HObject value = C.EV(list.get(i));
			if (value instanceof HInteger) {
				values[i] = new BigDecimal(((HInteger) value).bigIntegerValue());
			} else if (value instanceof HDouble) {
				values[i] = BigDecimal.valueOf(((HDouble) value).doubleValue());
				integer = false;
			} else {
				return; // not a number: no iteration
			}
		}
		if (n == 1 && var == null || n == 2 && var != null) {
			maximum = values[n - 1];
		} else if (n == 3 || n == 4) {
			current = values[1];
			maximum = values[2];
			step = n == 4 ? values[3] : BigDecimal.ONE;
		}
		if (var != null) {
			variable = var;
			variable.createLocalVar(value());
		}
	}

	private HObject value() {
		return integer ? new HInteger(current.toBigInteger()) : new HDouble(current.doubleValue());
	}

	public boolean hasMoreElements() {
		int direction = step.signum();
		return direction != 0 && current.compareTo(maximum) * direction <= 0;
	}

	public HObject nextElement() {
		SessionData session = SessionData.currentSessionData();
		if (session.iterationExceeded()) {
			session.setIterationCounter(0);
			session.appendLineErrorOut("Iteration limit " + session.getIterationLimit() + " exceeded");
			throw new IllegalStateException("Iteration limit " + session.getIterationLimit() + " exceeded");
		}
		if (session.getIterationLimit() > 0) {
			steps++;
		}
		current = current.add(step);
		if (variable != null) {
			variable.deleteLocalVar();
			variable.createLocalVar(value());
		}
		return value();
	}

	/**
	 * Removes the local variable and gives back the iterations this loop counted.
	 */
	public void clearVariable() {
		if (variable != null) {
			variable.deleteLocalVar();
			variable = null;
		}
		for (; steps > 0; steps--) {
			SessionData.currentSessionData().decIterationCounter();
		}
	}
}//end of class HIterator;
