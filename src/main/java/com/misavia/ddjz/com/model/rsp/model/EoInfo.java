/*
 * Declares an empty class with no fields or methods beyond those of Object.
 */
package com.misavia.ddjz.com.model.rsp.model;

public class EoInfo {
}
