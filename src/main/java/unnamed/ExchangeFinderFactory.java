/*
 * Builds an OkHttp exchange finder for a given connection pool, address and connection user, using
 * connection settings captured once at construction. Each call creates a new RealRoutePlanner from
 * those settings and the three arguments. It wraps that planner in ForceConnectRoutePlanner and
 * hands the result to a new FastFallbackExchangeFinder. Every finder made from one instance shares
 * the same TaskRunner and RouteDatabase.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import okhttp3.Address;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.ConnectionUser;
import okhttp3.internal.connection.FastFallbackExchangeFinder;
import okhttp3.internal.connection.ForceConnectRoutePlanner;
import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.connection.RealRoutePlanner;
import okhttp3.internal.connection.RouteDatabase;

public final class ExchangeFinderFactory implements Function3 {
    public final TaskRunner taskRunner;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int pingInterval;
    public final boolean fastFallback;
    public final boolean retryOnConnectionFailure;
    public final RouteDatabase routeDatabase;

    public ExchangeFinderFactory(TaskRunner taskRunner, int connectTimeout, int readTimeout, int writeTimeout, int pingInterval, boolean fastFallback, boolean retryOnConnectionFailure, RouteDatabase routeDatabase) {
        this.taskRunner = taskRunner;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.pingInterval = pingInterval;
        this.fastFallback = fastFallback;
        this.retryOnConnectionFailure = retryOnConnectionFailure;
        this.routeDatabase = routeDatabase;
    }

    @Override
    public final Object invoke(Object poolArg, Object addressArg, Object userArg) {
        // Each argument must be of the cast type, or a ClassCastException is thrown before
        // anything is built.
        RealConnectionPool realConnectionPool = (RealConnectionPool) poolArg;
        Address address = (Address) addressArg;
        ConnectionUser connectionUser = (ConnectionUser) userArg;
        // A null argument throws NullPointerException here, before any planner is created.
        realConnectionPool.getClass();
        address.getClass();
        connectionUser.getClass();
        TaskRunner taskRunner = this.taskRunner;
        // The arguments follow RealRoutePlanner's constructor order: four int settings, then the
        // two booleans. All four ints share one type, so misordering them would not be caught by
        // the compiler.
        return new FastFallbackExchangeFinder(new ForceConnectRoutePlanner(new RealRoutePlanner(taskRunner, realConnectionPool, this.connectTimeout, this.readTimeout, this.writeTimeout, this.pingInterval, this.fastFallback, this.retryOnConnectionFailure, address, this.routeDatabase, connectionUser)), taskRunner);
    }
}
