package com.pririlix.lib;

import com.pririlix.expression.HArrayList;
import com.pririlix.expression.HObject;
import com.pririlix.expression.HSymbol;
import com.pririlix.expression.HSymbolData;
import com.pririlix.patternmatching.HRuleSet;

import ralnolia.Element;
import ralnolia.ElementSet;

import java.util.Vector;

import org.kaffe.java.util.HashMap;

/**
 * Per-session evaluation state: rule sets and symbol data keyed by HSymbol, in/out history,
 * recursion and iteration limits, and output buffers. Static helpers act on the session that
 * currentSessionData selects.
 */
public class SessionData {

	/**
	 * Built during class initialization, so it exists before any table lookup.
	 */
	private static SessionData defaultSession = new SessionData("Default");										// Default session data to use if there is no session table
	
	private static HashMap sessionTable = null;																	// Table used to find session data objects given a Thread or a name
	
	private String sessionID;																					// String identifying this session
	private HashMap SymbolRuleSets;																				// Table which maps a symbol (HSymbol) to a rule set (HRuleSet)
	private HashMap SymbolDataSet;																				// Table which maps a symbol (HSymbol) to a HSymbolData object
	private int count; 																							// The last I/O packet identifier
	private HArrayList InArray = new HArrayList(); 																// The last #i input
	private HArrayList OutArray = new HArrayList(); 																// The last #i result
	private int recursionLimit=-1;																				// The computation should stop immediately if the value is greater than zero and the recursionCounter exceeds the value
	private int iterationLimit=-1;																				// The computation should stop immediately if the value is greater than zero and the iterationCounter exceeds the value
	private int recursionCounter = 0;																			// The current recursion level 
	private int iterationCounter = 0;																			// The current iteration level 
	private boolean numericFlag = false;																		// Numeric evaluation flag
	
	private ResultOutput resultOut;																				// Result output stream 
	private ResultOutput errorOut;																				// Error output stream 
	
	private int IOCounter = 0;
	private HashMap IOOut = new HashMap();
	private HashMap IOIn = new HashMap();

	ElementSet elementSet;
	public Element currentElement = null;
		
	boolean symbolicEvaluation = false;
	boolean geoFunctionIncluded = false;
	boolean geoNumericDefinition = false;
	
	Vector loadedSymbols = new Vector();
	public Vector getLoadedSymbols() {
		return loadedSymbols;
	}
	public void setLoadedSymbols(Vector aLoadedSymbols) {
		loadedSymbols = aLoadedSymbols;
	}
	
	
	public boolean isSymbolicEvaluation() {
		return symbolicEvaluation;
	}

	public void setSymbolicEvaluation(boolean symbolicEvaluation) {
		this.symbolicEvaluation = symbolicEvaluation;
	}
	
	
	private SessionData() {
	}
	
	public boolean isGeoFunctionIncluded() {
		return geoFunctionIncluded;
	}
	
	public void setGeoFunctionIncluded(boolean geoFunctionIncluded) {
		this.geoFunctionIncluded = geoFunctionIncluded;
	}

	public boolean isGeoNumericDefinition() {
		return geoNumericDefinition;
	}
	
	public void setGeoNumericDefinition(boolean geoNumericDefinition) {
		this.geoNumericDefinition = geoNumericDefinition;
	}
	
	
	
	/**
	 * Constructur to create a SessionData object with an unique id
	 */
	public SessionData(String id) {
		count = 0;
		InArray = new HArrayList();
		OutArray = new HArrayList();
		recursionLimit=-1;
		iterationLimit=-1;
		recursionCounter = 0;
		iterationCounter = 0;
		numericFlag = false;
		resultOut = new OutputStringBuffer();
		errorOut = new OutputStringBuffer();
		IOCounter = 0;
		IOOut = new HashMap();
		IOIn = new HashMap();
		
		sessionID = id;
		SymbolRuleSets = new HashMap();
		SymbolDataSet = new HashMap();
	}

	/**
	 * Constructor to create a SessionData object with a given elementSet
	 */
	public SessionData(String id, ElementSet es) {
		elementSet = es;
		count = 0;
		InArray = new HArrayList();
		OutArray = new HArrayList();
		recursionLimit=-1;
		iterationLimit=-1;
		recursionCounter = 0;
		iterationCounter = 0;
		numericFlag = false;
		resultOut = new OutputStringBuffer();
		errorOut = new OutputStringBuffer();
		IOCounter = 0;
		IOOut = new HashMap();
		IOIn = new HashMap();
		
		sessionID = id;
		SymbolRuleSets = new HashMap();
		SymbolDataSet = new HashMap();
	}
	
	/**
	 * count and both history lists grow together, so index count - 1 is always the newest entry.
	 * Both slots start as C.Null until the change methods fill them.
	 */
	public final void addHistory() {
		count++;
		InArray.add(C.Null);
		OutArray.add(C.Null);
	}
	
	public final static void appendCurrentErrorOut(String str) {
		currentSessionData().errorOut.append(str);
	}
	
	public final static void appendCurrentResultOut(String str) {
		currentSessionData().resultOut.append(str);
	}
	
	public final void appendErrorOut(String str) {
		errorOut.append(str);
	}
	
	public final void appendLineErrorOut(String str) {
		errorOut.appendLine(str);
	}
	
	public final void appendLineResultOut(String str) {
		resultOut.appendLine(str);
	}
	
	public final void appendResultOut(String str) {
		resultOut.append(str);
	}
	
	public final void changeCurrentInHistory(HObject in) {
		// Requires at least one addHistory call; with count 0 the index is -1.
		InArray.set(count - 1, in);
	}
	
	public final void changeCurrentOutHistory(HObject out) {
		OutArray.set(count - 1, out);
	}
	
	/**
	 * Empties the rule set but keeps it in the map, so getRuleSet still returns it afterwards.
	 */
	public void clear(HSymbol symbol) {
		HRuleSet rules = (HRuleSet) SymbolRuleSets.get(symbol);
		if (rules != null) {
			rules.clear();
		}
	}
	
	public final void clearIOIn() {
		IOIn.clear();
	}
	
	public final void clearIOOut() {
		IOOut.clear();
	}
	
	public void clearSymbolRule(HSymbol lhs, HSymbol lhsDownRule) {
		HRuleSet rules = (HRuleSet) SymbolRuleSets.get(lhs);
		if (rules != null) {
			rules.clearSymbolRule(lhsDownRule);
		}
	}
	
	/**
	 * Creates the HSymbolData on first use, as createLocalVar does, before delegating.
	 */
	public final static void createLocalPattern(HSymbol evaledFirst, HObject head) {
		SessionData data = currentSessionData();
		HSymbolData symbolData = (HSymbolData) data.SymbolDataSet.get(evaledFirst);
		if (symbolData == null) {
			symbolData = new HSymbolData();
			data.SymbolDataSet.put(evaledFirst, symbolData);
		}
		symbolData.createLocalPattern(head);
	}

	/**
	 * Static: works on whatever currentSessionData returns and creates the symbol's HSymbolData on
	 * first use, so later calls reuse it.
	 */
	public final static void createLocalVar(HSymbol sym, HObject obj) {
		SessionData data = currentSessionData();
		HSymbolData symbolData = (HSymbolData) data.SymbolDataSet.get(sym);
		if (symbolData == null) {
			symbolData = new HSymbolData();
			data.SymbolDataSet.put(sym, symbolData);
		}
		symbolData.createLocalVar(obj);
	}

	/**
	 * Get-or-create: repeated calls for one symbol return the same object.
	 */
	public final HSymbolData createSymbolData(HSymbol sym) {
		HSymbolData data = (HSymbolData) SymbolDataSet.get(sym);
		if (data == null) {
			data = new HSymbolData();
			SymbolDataSet.put(sym, data);
		}
		return data;
	}

	/**
	 * Gets the session data registered under the current board name from the session table.
	 * If no session table exists, returns the static default SessionData object.
	 * 
	 * @return SessionData object
	 */
	public final synchronized static SessionData currentSessionData() {
		if (sessionTable == null) {
			return defaultSession;
		}
		// Once any put has created the table, the default session is never returned again. Lookup
		// then uses C.boardName as the key and yields null when nothing is registered under it.
		return (SessionData) sessionTable.get(C.boardName);
	}

	/**
	 * Same lookup as currentSessionData, including the null result once the table exists.
	 */
	public final synchronized static SessionData currentThreadSession() {
		if (sessionTable == null) {
			return defaultSession;
		}
		return (SessionData) sessionTable.get(C.boardName);
	}
	
	public final void decIterationCounter() {
		iterationCounter--;
	}
	
	public final void decRecursionCounter() {
		recursionCounter--;
	}
	
	public final static HObject deleteLocalPattern(HSymbol evaledFirst) {
		HSymbolData symbolData = (HSymbolData) currentSessionData().SymbolDataSet.get(evaledFirst);
		if (symbolData != null) {
			return symbolData.deleteLocalPattern();
		}
		return null;
	}

	/**
	 * Returns null when the symbol has never had symbol data in the current session.
	 */
	public final static HObject deleteLocalVar(HSymbol sym) {
		HSymbolData symbolData = (HSymbolData) currentSessionData().SymbolDataSet.get(sym);
		if (symbolData != null) {
			return symbolData.deleteLocalVar();
		}
		return null;
	}
	
	public final int getCounter() {
		return count;
	}
	
	public final static boolean getCurrentNumericFlag() {
		return currentSessionData().numericFlag;
	}
	/**
	 * @param sym
	 * @param pattern
	 * @return null if no rule found
	 */
	public HObject getDownRule(HSymbol sym, HObject pattern) {
		HRuleSet rules = (HRuleSet) SymbolRuleSets.get(sym);
		if (rules == null) {
			return null;
		}
		return rules.getDownRule(pattern);
	}
	
	public ElementSet getElementSet() {
		return elementSet;
	}
	
	public final String getID() {
		return sessionID;
	}
	
	/**
	 * Index is zero-based: entry 0 comes from the first addHistory call.
	 */
	public final HObject getInHistory(int i) {
		return InArray.get(i);
	}
	
	public final int getIOCounter() {
		return IOCounter;
	}
	
	public final HSymbol getIOIn(Integer key) {
		return (HSymbol) IOIn.get(key);
	}
	
	/**
	 * Returns null when the string has no entry.
	 */
	public final Short getIOOut(String obj) {
		return (Short) IOOut.get(obj);
	}
	
	public final int getIterationLimit() {
		return iterationLimit;
	}
	
	public final static HObject getLocalPatternValue(HSymbol sym) {
		HSymbolData symbolData = (HSymbolData) currentSessionData().SymbolDataSet.get(sym);
		if (symbolData != null) {
			return symbolData.getLocalPatternValue();
		}
		return null;
	}

	public final static HObject getLocalVarValue(HSymbol sym) {
		HSymbolData symbolData = (HSymbolData) currentSessionData().SymbolDataSet.get(sym);
		if (symbolData != null) {
			return symbolData.getLocalVarValue();
		}
		return null;
	}
	
	public final boolean getNumericFlag() {
		return numericFlag;
	}
	
	public final HObject getOutHistory(int i) {
		return OutArray.get(i);
	}
	
	public final int getRecursionLimit() {
		return recursionLimit;
	}
	
	public HRuleSet getRuleSet(HSymbol sym) {
		return (HRuleSet) SymbolRuleSets.get(sym);
	}

	/**
	 * Unlike createSymbolData, returns null for an unknown symbol.
	 */
	public final HSymbolData getSymbolData(HSymbol sym) {
		return (HSymbolData) SymbolDataSet.get(sym);
	}
	
	/**
	 * 
	 * @return the symbolic evaluation flag
	 */
	public boolean getSymbolicEvaluation(){
		return symbolicEvaluation;
	}
	
	/**
	 * @param sym
	 * @param pattern
	 * @return null if no rule found
	 */
	public HObject getUpRule(HSymbol sym, HObject pattern) {
		HRuleSet rules = (HRuleSet) SymbolRuleSets.get(sym);
		if (rules == null) {
			return null;
		}
		return rules.getUpRule(pattern);
	}

	/**
	 * A symbol with no symbol data counts as having no local pattern.
	 */
	public final static boolean hasNoLocalPattern(HSymbol evaledFirst) {
		HSymbolData symbolData = (HSymbolData) currentSessionData().SymbolDataSet.get(evaledFirst);
		if (symbolData != null) {
			return symbolData.hasNoLocalPattern();
		}
		return true;
	}

	/**
	 * A symbol with no symbol data counts as having no local variable.
	 */
	public final static boolean hasNoLocalVar(HSymbol sym) {
		HSymbolData symbolData = (HSymbolData) currentSessionData().SymbolDataSet.get(sym);
		if (symbolData != null) {
			return symbolData.hasNoLocalVar();
		}
		return true;
	}
	
	public final void incIOCounter() {
		IOCounter++;
	}
	
	public final void incIterationCounter() {
		iterationCounter++;
	}
	
	public final void incRecursionCounter() {
		recursionCounter++;
	}
	
	/**
	 * 
	 * @param sym
	 * @return true if there is no "UP" rule
	 */
	public boolean isEmptyUpRule(HSymbol sym) {
		// A symbol without any rule set counts as having no up rule.
		HRuleSet rules = (HRuleSet) SymbolRuleSets.get(sym);
		if (rules == null) {
			return true;
		}
		return rules.isEmptyUpRule();
	}
	
	public final boolean iterationExceeded() {
		// Same rule as recursionExceeded: a limit of 0 or less never stops iteration and never
		// touches the counter. With limit 2, the third call returns true.
		if ((iterationLimit > 0) && (++iterationCounter > iterationLimit)) {
			return true;
		}
		return false;
	}
	
	public final void put() {
		synchronized (SessionData.class) {
			if (sessionTable == null) {
				// The table is created lazily on the first registration; from then on the default
				// session is bypassed.
				sessionTable = new HashMap();
			}
			sessionTable.put(C.boardName, this);
		}
	}
	
	public final void put(String param) {
		synchronized (SessionData.class) {
			if (sessionTable == null) {
				sessionTable = new HashMap();
			}
			// A later put with the same name replaces the earlier session.
			sessionTable.put(param, this);
		}
	}
	
	/**
	 * The HRuleSet for a symbol is created on its first rule and shared by later down and up
	 * rules.
	 */
	public void putDownRule(HSymbol sym, int match, HObject pattern, HObject rhs) {
		HRuleSet rules = (HRuleSet) SymbolRuleSets.get(sym);
		if (rules == null) {
			rules = new HRuleSet(sym);
			SymbolRuleSets.put(sym, rules);
		}
		rules.putDownRule(match, pattern, rhs);
	}
	
	
	public final void putIOIn(Integer key, HSymbol obj) {
		IOIn.put(key, obj);
	}
	
	public final void putIOOut(String obj, Short intg) {
		IOOut.put(obj, intg);
	}
	
	/**
	 * Shares the rule set with putDownRule, so up and down rules for one symbol live in one
	 * HRuleSet.
	 */
	public void putUpRule(HSymbol sym, int match, HObject pattern, HObject lhsSymbolDownRule) {
		HRuleSet rules = (HRuleSet) SymbolRuleSets.get(sym);
		if (rules == null) {
			rules = new HRuleSet(sym);
			SymbolRuleSets.put(sym, rules);
		}
		rules.putUpRule(match, pattern, lhsSymbolDownRule);
	}
	
	/**
	 * Increments the recursionCounter if the recursionLimit is positive and
	 * returns true if the recursionCounter exceeded the recursionLimit.
	 * 
	 * @return false if recursionLimit is not positive
	 * @return false if recursionCounter does <b>not</b> exceeds the recursionLimit
	 * @return true if recursionCounter exceeds the recursionLimit
	 */
	public final boolean recursionExceeded() {
		// The counter only advances while the limit is positive, because && skips the increment
		// otherwise. With limit 3 and counter 0, three calls return false and the fourth returns
		// true with the counter at 4. Callers undo each level with decRecursionCounter.
		if ((recursionLimit > 0) && (++recursionCounter > recursionLimit)) {
			return true;
		}
		return false;
	}
	
	public final synchronized static void remove() {
		if (sessionTable == null) {
			return;
		}
		// Removing the last entry leaves an empty table, not null, so currentSessionData still
		// does not fall back to the default session.
		sessionTable.remove(C.boardName);
	}
	
	public final synchronized static void remove(String param) {
		if (sessionTable == null) {
			return;
		}
		sessionTable.remove(param);
	}

	public final static void setCurrentNumericFlag(boolean flag) {
		currentSessionData().numericFlag = flag;
	}
	
	public void setElementSet(ElementSet elements) {
		elementSet = elements;
	}

	/**
	 * Sets the error output stream
	 * @param errorOut the errorOut to set
	 */
	public final void setErrorOut(ResultOutput errorOut) {
		this.errorOut = errorOut;
	}
	
	public final void setIOCounter(int i) {
		IOCounter = i;
	}
	
	public final void setIterationCounter(int i) {
		iterationCounter = i;
	}
	
	public final void setIterationLimit(int i) {
		iterationLimit = i;
	}
	
	public final void setNumericFlag(boolean b) {
		numericFlag = b;
	}
	
	public final void setRecursionCounter(int i) {
		recursionCounter = i;
	}

	public final void setRecursionLimit(int i) {
		recursionLimit = i;
	}
	

	/**
	 * Sets the result output stream of this session
	 * @param resultOut The result output stream
	 */
	public final void setResultOut(ResultOutput resultOut) {
		this.resultOut = resultOut;
	}
	
}
