/* Stand-in for the ads SDK's reply consumer type. */
package provider;

public interface ReplyConsumer {
}
