/*
 * HTTP status codes used when building responses across the service.
 */
package com.zalrivex.npx.rp;

public interface Constants {

	int REDIRECT = 302;
	int UNAUTHORIZED = 401;
	int INTERNAL_ERROR = 500;
	int NOTFOUND = 404;
	int OK = 200;
	
	
	

}
