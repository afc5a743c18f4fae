/*
 * Declares a class whose only member is a logger named after the class.
 */
package com.quavivel.ws.auth;

import java.util.logging.Logger;

public class AuthSignatureFilter  
{
	private static final Logger log = Logger.getLogger(AuthSignatureFilter.class.getName());

}
