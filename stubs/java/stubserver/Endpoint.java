// Stands in for the supplier backend (the app's TnSapConst.HTTPS, .../action/mobile/<endpoint>):
// one endpoint of the replacement server.
package stubserver;

/**
 * Answers one endpoint. The return value becomes {@code data} of a success reply, unless it is a
 * {@link Reply} already (use {@link Reply#fail} or {@link Reply#failData} for failures).
 * Handlers run one at a time, synchronized on the store.
 */
public interface Endpoint {
    Object handle(Request r);
}
