/*
 * Base for gRPC client stubs that keeps a channel and call options; the self-referencing type
 * parameter lets subclasses name their own type. A null channel fails at construction, while
 * callOptions is stored as given.
 */
package app.rpc;

import static com.google.common.base.Preconditions.checkNotNull;

import io.grpc.CallOptions;
import io.grpc.Channel;

public abstract class BaseStub<S extends BaseStub<S>> {

    public final Channel channel;
    public final CallOptions callOptions;

    public BaseStub(Channel channel, CallOptions callOptions) {
        this.channel = checkNotNull(channel, "channel");
        this.callOptions = callOptions;
    }

}
