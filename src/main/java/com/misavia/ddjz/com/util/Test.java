/*
 * Prints what ComUtils.toDivMoney returns for the amount "12000".
 */
package com.misavia.ddjz.com.util;

public class Test {
    public static void main(String[] args) {
        String amount = "12000";
        String result = ComUtils.toDivMoney(amount);
        System.out.print(result);
    }
}
