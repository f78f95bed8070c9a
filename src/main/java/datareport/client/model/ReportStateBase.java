/*
 * Base state for results: a success flag defaulting to false and a message defaulting to empty.
 */
package datareport.client.model;

public class ReportStateBase {

	public boolean success = false;

	public String message = "";

}
