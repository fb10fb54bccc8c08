package com.pririlix.expression;

import com.pririlix.lib.SessionData;

/**
 * A symbol. Symbols are unique by name (C.symbol keeps the one table), so == and the identity
 * hash of Object serve as equality.
 */
public class HSymbol extends HObject {

	private final String name;

	public HSymbol(String name) {
		this.name = name;
	}

	/**
	 * Pushes a local value in the current session; Block inside Block stacks them.
	 */
	public void createLocalVar(HObject value) {
		SessionData.createLocalVar(this, value);
	}

	public HObject deleteLocalVar() {
		return SessionData.deleteLocalVar(this);
	}

	public String toString() {
		return name;
	}
}//end of class HSymbol;
