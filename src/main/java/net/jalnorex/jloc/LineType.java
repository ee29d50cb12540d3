/*
 * The three labels a scanner gives a line; only CODE and COMMENT are tallied.
 */
package net.jalnorex.jloc;

public enum LineType {
    CODE,
    COMMENT,
    EMPTY
}
