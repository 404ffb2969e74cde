package network.interceptors;

import okhttp3.Interceptor;

/**
 * [_AuthenticatingInterceptor_]
 * The AuthenticatingInterceptor class signifies an interceptor which should be responsible for the auth claims
 * on a request.
 */
public interface AuthenticatingInterceptor extends Interceptor { }
