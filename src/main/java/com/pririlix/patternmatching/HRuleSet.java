package com.pririlix.patternmatching;

import com.pririlix.expression.HObject;
import com.pririlix.expression.HSymbol;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The down and up rules of one symbol, each kept with its match number. A rule applies to an
 * expression that equals its pattern; a new rule for the same pattern replaces the old one.
 */
public class HRuleSet {

	private static class Rule {
		int match;
		HObject pattern;
		HObject value;

		Rule(int match, HObject pattern, HObject value) {
			this.match = match;
			this.pattern = pattern;
			this.value = value;
		}
	}

	private final ArrayList<Rule> downRules = new ArrayList<Rule>();
	private final ArrayList<Rule> upRules = new ArrayList<Rule>();

	/**
	 * The rule set of the symbol; its rules name it themselves, so it is not kept.
	 */
	public HRuleSet(HSymbol symbol) {
	}

	public void clear() {
		downRules.clear();
		upRules.clear();
	}

	/**
	 * Drops the up rules that point at the symbol s.
	 */
	public void clearSymbolRule(HSymbol s) {
		for (Iterator<Rule> i = upRules.iterator(); i.hasNext();) {
			if (i.next().value == s)
				i.remove();
		}
	}

	public HObject getDownRule(HObject expr) {
		return find(downRules, expr);
	}

	public HObject getUpRule(HObject expr) {
		return find(upRules, expr);
	}

	public boolean isEmptyUpRule() {
		return upRules.isEmpty();
	}

	public void putDownRule(int match, HObject pattern, HObject rhs) {
		put(downRules, new Rule(match, pattern, rhs));
	}

	public void putUpRule(int match, HObject pattern, HObject lhsSymbolDownRule) {
		put(upRules, new Rule(match, pattern, lhsSymbolDownRule));
	}

	private static HObject find(ArrayList<Rule> rules, HObject expr) {
		for (Rule r : rules) {
			if (r.pattern.equals(expr))
				return r.value;
		}
		return null;
	}

	private static void put(ArrayList<Rule> rules, Rule rule) {
		for (int i = 0; i < rules.size(); i++) {
			if (rules.get(i).pattern.equals(rule.pattern)) {
				rules.set(i, rule);
				return;
			}
		}
		rules.add(rule);
	}
}//end of class HRuleSet;
