package ralnolia;

/**
 * Klasse JButton
 *
 * Der Button der Ralnolia-Dialoge.
 */
public class JButton extends javax.swing.JButton {
}//end of class JButton
