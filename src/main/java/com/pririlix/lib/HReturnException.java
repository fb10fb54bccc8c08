package com.pririlix.lib;

/**
 * Thrown by a geometry function when an element it uses is not active; whoever calls C.EV
 * catches it and shows the value as undefined.
 */
public class HReturnException extends RuntimeException {
}//end of class HReturnException;
