package com.quavivel.ws.auth;

import com.quavivel.ws.ApiConsumer;
import com.quavivel.ws.BaseException;
import com.quavivel.ws.resource.ServiceManager;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// The registered API clients: the ApiConsumer records (appKey = client key, appSecret = its token).
public final class AuthRegistry
{
    private static final Logger log = Logger.getLogger(AuthRegistry.class.getName());

    private AuthRegistry()
    {
    }

    // Initialization-on-demand holder.
    private static class AuthRegistryHolder
    {
        private static final AuthRegistry INSTANCE = new AuthRegistry();
    }

    // Singleton method
    public static AuthRegistry getInstance()
    {
        return AuthRegistryHolder.INSTANCE;
    }

    // True when an ApiConsumer with appKey == clientKey exists and authToken is its appSecret.
    public boolean isValid(String clientKey, String authToken)
    {
        try {
            // clientKey is bound as the declared query parameter rather than concatenated into the
            // filter string.
            List<ApiConsumer> consumers = ServiceManager.getApiConsumerService().findApiConsumers("appKey == clientKeyParam", null, "String clientKeyParam", Arrays.asList(clientKey));
            // A null result is handled the same as no match.
            if(consumers != null) {
                for(ApiConsumer consumer : consumers) {
                    // Any consumer with this appKey and a matching appSecret is enough; other
                    // consumers with different secrets do not block it.
                    if(authToken.equals(consumer.getAppSecret())) {
                        return true;
                    }
                }
            }
        } catch (BaseException e) {
            // A lookup failure denies access, because control falls through to false.
            log.log(Level.WARNING, "Failed to look up the ApiConsumer: clientKey = " + clientKey, e);
        }
        return false;
    }
}
