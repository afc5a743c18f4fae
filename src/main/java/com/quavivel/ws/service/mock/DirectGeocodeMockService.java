/*
 * Forwards every DirectGeocodeService operation unchanged to a wrapped service supplied at
 * construction, and adds java.util.logging trace lines around most of them. The class is abstract,
 * so a concrete subclass can override selected methods and inherit plain delegation for the rest.
 * The shorter overloads of the getAll, find and key-listing queries call the longest overload on
 * this object, passing null for the omitted arguments. That makes the longest overload the single
 * place where each query family reaches the delegate. Results and BaseException pass through
 * untouched, and no state is kept besides the delegate reference.
 */
package com.quavivel.ws.service.mock;

import com.quavivel.ws.AddressComponentStruct;
import com.quavivel.ws.BaseException;
import com.quavivel.ws.DirectGeocode;
import com.quavivel.ws.LocationPointStruct;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.service.DirectGeocodeService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// MockService decorator, to be used as a base class.
public abstract class DirectGeocodeMockService implements DirectGeocodeService
{
    /**
     * Shared by all instances. Messages that concatenate arguments are wrapped in
     * isLoggable(Level.FINER) checks, so the string is only built when FINER output is enabled.
     */
    private static final Logger log = Logger.getLogger(DirectGeocodeMockService.class.getName());

    // The decorated service object, to which all calls are delegated.
    private DirectGeocodeService decoratedService;   

    /**
     * Stores the delegate once, and there is no setter, so the target is fixed for the object's
     * life. A null argument is accepted here, but every delegating method would then throw
     * NullPointerException on its first call.
     */
    public DirectGeocodeMockService(DirectGeocodeService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * The field is private, so subclasses need this accessor to reach the delegate, for example to
     * call through after doing their own work.
     */
    protected DirectGeocodeService getDecoratedService() 
    {
        return decoratedService;
    }


    @Override
    public DirectGeocode getDirectGeocode(String guid) throws BaseException
    {
        // The guard is needed because this message concatenates guid; the constant END line below
        // needs none.
        if(log.isLoggable(Level.FINER)) log.finer("getDirectGeocode(): guid = " + guid);
        DirectGeocode bean = decoratedService.getDirectGeocode(guid);
        // Reached only on a normal return. A BaseException from the delegate propagates without
        // this line being logged, because there is no finally block.
        log.finer("END");
        return bean;
    }

    @Override
    public Object getDirectGeocode(String guid, String field) throws BaseException
    {
        // The single-field lookup passes straight through with no trace logging.
        Object obj = decoratedService.getDirectGeocode(guid, field);
        return obj;
    }

    @Override
    public List<DirectGeocode> getDirectGeocodes(List<String> guids) throws BaseException
    {
        // This line is logged at FINE while END uses FINER, so with the level set to FINE only
        // this opening line appears.
        log.fine("getDirectGeocodes()");

        List<DirectGeocode> directGeocodes = decoratedService.getDirectGeocodes(guids);

        log.finer("END");
        return directGeocodes;
    }

    @Override
    public List<DirectGeocode> getAllDirectGeocodes() throws BaseException
    {
        // Becomes (null, null, null), and the next overload adds a null cursor. The call goes
        // through this object rather than the delegate, so a subclass that overrides the
        // four-argument version also intercepts this entry point.
        return getAllDirectGeocodes(null, null, null);
    }

    @Override
    public List<DirectGeocode> getAllDirectGeocodes(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllDirectGeocodes(ordering, offset, count, null);
    }

    @Override
    public List<DirectGeocode> getAllDirectGeocodes(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllDirectGeocodes(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        // This is the only getAll overload that touches the delegate; all four arguments, nulls
        // included, are forwarded as given.
        List<DirectGeocode> directGeocodes = decoratedService.getAllDirectGeocodes(ordering, offset, count, forwardCursor);

        log.finer("END");
        return directGeocodes;
    }

    @Override
    public List<String> getAllDirectGeocodeKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forwardCursor and dispatches to the cursor overload on this object.
        return getAllDirectGeocodeKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllDirectGeocodeKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllDirectGeocodeKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllDirectGeocodeKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public List<DirectGeocode> findDirectGeocodes(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null, and the next overload adds a null
        // cursor. For example, findDirectGeocodes(f, o, p, v) reaches the delegate as (f, o, p, v,
        // null, null, null, null, null).
        return findDirectGeocodes(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<DirectGeocode> findDirectGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDirectGeocodes(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<DirectGeocode> findDirectGeocodes(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // values is forwarded to the delegate but left out of this trace.
        if(log.isLoggable(Level.FINER)) log.finer("DirectGeocodeMockService.findDirectGeocodes(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<DirectGeocode> directGeocodes = decoratedService.findDirectGeocodes(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return directGeocodes;
    }

    @Override
    public List<String> findDirectGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDirectGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findDirectGeocodeKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("DirectGeocodeMockService.findDirectGeocodeKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findDirectGeocodeKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Logs filter, params and aggregate but not values.
        if(log.isLoggable(Level.FINER)) log.finer("DirectGeocodeMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);
        // The delegate's count, possibly null, is logged and returned as is.
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    @Override
    public String createDirectGeocode(String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String reverseGeocode, String inputAddress, String type, String type1, String type2, String formattedAddress, List<AddressComponentStruct> addressComponents, String geometry, String locationType, LocationPointStruct location) throws BaseException
    {
        // The field-by-field create forwards all twenty-three arguments in the same order and logs
        // nothing; the bean overload below is the traced path.
        return decoratedService.createDirectGeocode(queryType, queryGuid, geocodeService, queryUrl, dataFormat, inputComponents, language, region, sensorUsed, statusCode, outputContent, status, refreshedTime, reverseGeocode, inputAddress, type, type1, type2, formattedAddress, addressComponents, geometry, locationType, location);
    }

    @Override
    public String createDirectGeocode(DirectGeocode directGeocode) throws BaseException
    {
        log.finer("BEGIN");

        String guid = decoratedService.createDirectGeocode(directGeocode);
        // The generated guid is only known after the delegate returns, so it appears in END rather
        // than BEGIN.
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateDirectGeocode(String guid, String queryType, String queryGuid, String geocodeService, String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, String statusCode, String outputContent, String status, Long refreshedTime, String reverseGeocode, String inputAddress, String type, String type1, String type2, String formattedAddress, List<AddressComponentStruct> addressComponents, String geometry, String locationType, LocationPointStruct location) throws BaseException
    {
        // Arguments are passed positionally, and many are Strings, so a swapped pair would still
        // compile; the order must match the interface exactly.
        return decoratedService.updateDirectGeocode(guid, queryType, queryGuid, geocodeService, queryUrl, dataFormat, inputComponents, language, region, sensorUsed, statusCode, outputContent, status, refreshedTime, reverseGeocode, inputAddress, type, type1, type2, formattedAddress, addressComponents, geometry, locationType, location);
    }

    @Override
    public Boolean updateDirectGeocode(DirectGeocode directGeocode) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.updateDirectGeocode(directGeocode);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteDirectGeocode(String guid) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteDirectGeocode(guid);
        // Unlike the bean delete below, this END line does not include the result.
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteDirectGeocode(DirectGeocode directGeocode) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteDirectGeocode(directGeocode);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteDirectGeocodes(String filter, String params, List<String> values) throws BaseException
    {
        // The bulk delete by filter forwards directly with no logging and returns the delegate's
        // count unchanged.
        Long count = decoratedService.deleteDirectGeocodes(filter, params, values);
        return count;
    }

}
