package com.pririlix.expression;

import java.util.ArrayList;

/**
 * A list of expressions.
 */
public class HArrayList extends ArrayList<HObject> {
}//end of class HArrayList;
