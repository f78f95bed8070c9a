/*
 * Empty type returned by the balance executor as its response.
 */
package app.pay.balance;

public class BalanceResult {
}
