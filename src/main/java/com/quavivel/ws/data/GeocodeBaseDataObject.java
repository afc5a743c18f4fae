/*
 * Abstract JDO persistent base for a stored geocoding request and its result: a guid, the query
 * details (type, service, URL, format, input parts, language, region, sensor flag) and the outcome
 * (status code, output body, status, refresh time). The guid is also the datastore key name, so
 * the constructors and setGuid both go through generatePK, which fills in a fresh GUID for null
 * and then calls rebuildKey. The bean-style getters and setters never touch fields directly. They
 * go through static jdoGet/jdoSet accessors, which use the JDO state manager when one is attached
 * and the detached-state bitsets when the object has been detached. The lower half implements the
 * javax.jdo PersistenceCapable and Detachable contract. Each of the 14 fields gets an absolute
 * field number, offset by the superclass's managed-field count, so the state manager can read,
 * replace and copy fields by number.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.GeocodeBase;
import com.quavivel.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;
import com.google.appengine.api.datastore.Text;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.JDOFatalInternalException;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * detachable = "true" lets instances leave the persistence manager, which the jdoDetachedState
 * checks in the accessors support. SUBCLASS_TABLE means this abstract class has no table of its
 * own; its fields are stored with each concrete subclass.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(strategy = InheritanceStrategy.SUBCLASS_TABLE)
public abstract class GeocodeBaseDataObject extends KeyedDataObject implements GeocodeBase, Detachable,
        javax.jdo.spi.PersistenceCapable
{
	/**
	 * Used only by generatePK, and only when FINE is enabled, to record which guid was assigned.
	 */
	private static final Logger log = Logger.getLogger(GeocodeBaseDataObject.class.getName());

	/**
	 * Also the key name: composeKey turns it into the entity key string, so changes must go
	 * through setGuid or generatePK to keep the key in step.
	 */
	@Persistent(defaultFetchGroup = "true")
    private String guid;    // Request guid
	@Persistent(defaultFetchGroup = "true")
    private String queryType; // Query type (e.g. geocode, place, reverse geocode, etc.)
	
    // Geocode-specific
	@Persistent(defaultFetchGroup = "true")
    private String queryGuid;
	@Persistent(defaultFetchGroup = "true")
    private String geocodeService; // Geocoder service, e.g. Google Geocoding, ArcWebService, OpenStreetMap etc.
	@Persistent(defaultFetchGroup = "true")
    private String queryUrl; // Actual query URL
	@Persistent(defaultFetchGroup = "true")
    private String dataFormat; // Response/data format, e.g. json, xml, etc.
	/**
	 * Persisted as a list of strings. equals compares it with List.equals, so the same parts in a
	 * different order make two objects unequal.
	 */
	@Persistent(defaultFetchGroup = "true")
    private List<String> inputComponents;
	@Persistent(defaultFetchGroup = "true")
    private String language; // Language code, e.g. en_US, tw_HW, etc.
	@Persistent(defaultFetchGroup = "true")
    private String region; // the 'region bias' for geocoding/places.
	@Persistent(defaultFetchGroup = "true")
    private Boolean sensorUsed; // Whether a sensor was used
	
	@Persistent(defaultFetchGroup = "true")
    private String statusCode; // Status code
	/**
	 * Held as the datastore Text type rather than String and left out of the default fetch group.
	 * A managed instance therefore gets it from the state manager only when jdoGetoutputContent
	 * asks for it.
	 */
	@Persistent(defaultFetchGroup = "false")
    private Text outputContent; // Output content
	@Persistent(defaultFetchGroup = "true")
    private String status; // Status string, as defined either by the geocoder/geocoding service, or our own.
	
	@Persistent(defaultFetchGroup = "true")
    private Long refreshedTime; // Last refreshed time
    
    /**
     * Builds the key string for kind "GeocodeBaseDataObject" with the guid as key name. The kind
     * is taken from this base class, not the runtime subclass, so every subclass's keys use the
     * same kind.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(GeocodeBaseDataObject.class.getSimpleName(), guid);
        return key;
    }
    
    
	/**
	 * Leaves every field null except the guid, which generatePK fills with a newly generated GUID.
	 */
	public GeocodeBaseDataObject()
	{
		this(null);  // guid == null
    }
    /**
     * Passes 15 nulls to the full constructor, so both timestamps handed to the superclass are
     * null as well.
     */
    public GeocodeBaseDataObject(String guid)
    {
        this(guid, null, null, null, 
                null, null, null, null, null, null, 
                null, 
                null, null, null, null, null);
    }
	/**
	 * Same as the full constructor with null createdTime and modifiedTime.
	 */
	public GeocodeBaseDataObject(String guid, String queryType, String queryGuid, String geocodeService, 
			String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, 
			String statusCode, String outputContent, String status, Long refreshedTime)
	{
		this(guid, queryType, queryGuid, geocodeService, queryUrl, dataFormat, inputComponents, language, region, sensorUsed, statusCode, outputContent, status, refreshedTime, null, null);
	}
    /**
     * The superclass timestamps are set first, then the guid and key through generatePK. The
     * remaining fields are then assigned directly rather than through the jdoSet accessors, except
     * outputContent, which goes through its setter.
     */
    public GeocodeBaseDataObject(String guid, String queryType, String queryGuid, String geocodeService, 
            String queryUrl, String dataFormat, List<String> inputComponents, String language, String region, Boolean sensorUsed, 
            String statusCode, String outputContent, String status, Long refreshedTime, Long createdTime, Long modifiedTime)
    {
		super(createdTime, modifiedTime);
		generatePK(guid);  // generatePK() calls rebuildKey()
		this.queryType = queryType;
		this.queryGuid = queryGuid;
        this.geocodeService = geocodeService; 
        this.queryUrl = queryUrl;
        this.dataFormat = dataFormat; 
        this.inputComponents = inputComponents;
        this.language = language;
        this.region = region;
        this.sensorUsed = sensorUsed;
        this.statusCode = statusCode; 
        setOutputContent(outputContent);  // stored as datastore Text
        this.status = status; 
        this.refreshedTime = refreshedTime; 
    }
    
	/**
	 * Reads through jdoGetguid, which may load the field from the state manager or throw
	 * JDODetachedFieldAccessException if the object was detached without it. Every getter below
	 * takes the same route through its own accessor.
	 */
	@Override
	public String getGuid() {
		return jdoGetguid(this);
	}
	/**
	 * No path stores a guid without also rebuilding the key. A null argument yields a freshly
	 * generated guid rather than clearing it.
	 */
	public void setGuid(String guid) {
		generatePK(guid);  // generatePK() calls rebuildKey()
	}
	/**
	 * The guid is stored first and rebuildKey runs last, so anything derived from the guid sees
	 * the new value. Example: generatePK(null) stores GUID.generate()'s result and logs it at
	 * FINE; generatePK("abc") stores "abc".
	 */
	protected void generatePK(String guid)
	{
		if(guid == null) {
			jdoSetguid(this, GUID.generate());
			if(log.isLoggable(Level.FINE)) {
				log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
			}
		} else { 
			jdoSetguid(this, guid);
			if(log.isLoggable(Level.FINE)) {
				log.fine("Guid has been set to guid = " + jdoGetguid(this));
			}
		}
		// Key id field has changed. 
		rebuildKey();
	}
	/**
	 * Derives the key string from the current guid via composeKey. It reads through getGuid, so on
	 * a detached object without the guid loaded it throws instead of returning a key.
	 */
	@Override
	protected String createKey()
	{
		return composeKey(getGuid());
	}
	@Override
	public String getQueryType() {
		return jdoGetqueryType(this);
	}
	/**
	 * Setters write through their jdoSet accessor. On a managed object the state manager records
	 * the change; on a detached one the field is marked modified.
	 */
	public void setQueryType(String queryType) {
		jdoSetqueryType(this, queryType);
	}
	@Override
	public String getQueryGuid() {
		return jdoGetqueryGuid(this);
	}
	public void setQueryGuid(String queryGuid) {
		jdoSetqueryGuid(this, queryGuid);
	}
	@Override
	public String getGeocodeService() {
		return jdoGetgeocodeService(this);
	}
	public void setGeocodeService(String geocodeService) {
		jdoSetgeocodeService(this, geocodeService);
	}
	@Override
	public String getQueryUrl() {
		return jdoGetqueryUrl(this);
	}
	public void setQueryUrl(String queryUrl) {
		jdoSetqueryUrl(this, queryUrl);
	}
	@Override
	public String getDataFormat() {
		return jdoGetdataFormat(this);
	}
	public void setDataFormat(String dataFormat) {
		jdoSetdataFormat(this, dataFormat);
	}
	@Override
	public List<String> getInputComponents() {
		return jdoGetinputComponents(this);
	}
	public void setInputComponents(List<String> inputComponents) {
		jdoSetinputComponents(this, inputComponents);
	}
	@Override
	public String getLanguage() {
		return jdoGetlanguage(this);
	}
	public void setLanguage(String language) {
		jdoSetlanguage(this, language);
	}
	@Override
	public String getRegion() {
		return jdoGetregion(this);
	}
	public void setRegion(String region) {
		jdoSetregion(this, region);
	}
	/**
	 * Returns the boxed value, so null means the flag was never set, and callers that unbox it
	 * must handle that.
	 */
	@Override
	public Boolean isSensorUsed() {
		return jdoGetsensorUsed(this);
	}
	public void setSensorUsed(Boolean sensorUsed) {
		jdoSetsensorUsed(this, sensorUsed);
	}
	@Override
	public String getStatusCode() {
		return jdoGetstatusCode(this);
	}
	public void setStatusCode(String statusCode) {
		jdoSetstatusCode(this, statusCode);
	}
	/**
	 * Unwraps the stored Text into its String and returns null when nothing is stored. The
	 * accessor may first have to fetch the field, since it is outside the default fetch group.
	 */
	@Override
	public String getOutputContent() {
	    if(jdoGetoutputContent(this) == null) {
	        return null;
	    } else {
	        return jdoGetoutputContent(this).getValue();
	    }
	}
	/**
	 * Wraps a non-null String in a new Text and stores null as null, so the field never holds a
	 * Text built from null.
	 */
	public void setOutputContent(String outputContent) {
        if(outputContent == null) {
            jdoSetoutputContent(this, null);
        } else {
            jdoSetoutputContent(this, new Text(outputContent));
        }
	}
	@Override
	public String getStatus() {
		return jdoGetstatus(this);
	}
	public void setStatus(String status) {
		jdoSetstatus(this, status);
	}
	@Override
	public Long getRefreshedTime() {
		return jdoGetrefreshedTime(this);
	}
	public void setRefreshedTime(Long refreshedTime) {
		jdoSetrefreshedTime(this, refreshedTime);
	}
    
    /**
     * Extends the superclass's map with this class's 14 fields, each under its field name and read
     * through the accessors. outputContent is put in as the Text object, not its String value.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("queryType", jdoGetqueryType(this));
        dataMap.put("queryGuid", jdoGetqueryGuid(this));
        dataMap.put("geocodeService", jdoGetgeocodeService(this));
        dataMap.put("queryUrl", jdoGetqueryUrl(this));
        dataMap.put("dataFormat", jdoGetdataFormat(this));
        dataMap.put("inputComponents", jdoGetinputComponents(this));
        dataMap.put("language", jdoGetlanguage(this));
        dataMap.put("region", jdoGetregion(this));
        dataMap.put("sensorUsed", jdoGetsensorUsed(this));
        dataMap.put("statusCode", jdoGetstatusCode(this));
        dataMap.put("outputContent", jdoGetoutputContent(this));  // Note: This assumes that outputContent has been fetched already. 
        dataMap.put("status", jdoGetstatus(this));
        dataMap.put("refreshedTime", jdoGetrefreshedTime(this));
        return dataMap;
    }

	
	/**
	 * Two objects are equal only when they have the same runtime class, the superclass's equals
	 * holds and all 14 fields match, with null matching only null. The other object is read
	 * through its public getters, so its accessors run too.
	 */
	@Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Uses exact class comparison rather than instanceof, so instances of two different
        // subclasses are never equal, even with identical field values.
        if ((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        if (!super.equals(obj))
            return false;
        
        // object must be GeocodeBase at this point
        GeocodeBase thatObj = (GeocodeBase) obj;
        // Each block returns false when exactly one side is null, or when this side's non-null
        // value does not equal the other's. Example: null vs "x" fails the first test, "x" vs null
        // the second, and "x" vs "y" the third.
        if ((jdoGetguid(this) == null && thatObj.getGuid() != null)
                || (jdoGetguid(this) != null && thatObj.getGuid() == null)
                || (jdoGetguid(this) != null && !(jdoGetguid(this).equals(thatObj.getGuid()))))
            return false;
        
        if ((jdoGetqueryType(this) == null && thatObj.getQueryType() != null)
                || (jdoGetqueryType(this) != null && thatObj.getQueryType() == null)
                || (jdoGetqueryType(this) != null && !(jdoGetqueryType(this).equals(thatObj.getQueryType()))))
            return false;
        
        if ((jdoGetqueryGuid(this) == null && thatObj.getQueryGuid() != null)
                || (jdoGetqueryGuid(this) != null && thatObj.getQueryGuid() == null)
                || (jdoGetqueryGuid(this) != null && !(jdoGetqueryGuid(this).equals(thatObj.getQueryGuid()))))
            return false;
        if ((jdoGetgeocodeService(this) == null && thatObj.getGeocodeService() != null)
                || (jdoGetgeocodeService(this) != null && thatObj.getGeocodeService() == null)
                || (jdoGetgeocodeService(this) != null && !(jdoGetgeocodeService(this).equals(thatObj.getGeocodeService()))))
            return false;
        if ((jdoGetqueryUrl(this) == null && thatObj.getQueryUrl() != null)
                || (jdoGetqueryUrl(this) != null && thatObj.getQueryUrl() == null)
                || (jdoGetqueryUrl(this) != null && !(jdoGetqueryUrl(this).equals(thatObj.getQueryUrl()))))
            return false;
        if ((jdoGetdataFormat(this) == null && thatObj.getDataFormat() != null)
                || (jdoGetdataFormat(this) != null && thatObj.getDataFormat() == null)
                || (jdoGetdataFormat(this) != null && !(jdoGetdataFormat(this).equals(thatObj.getDataFormat()))))
            return false;
        
        // List.equals needs the same elements in the same order, so ["a","b"] and ["b","a"]
        // differ.
        if ((jdoGetinputComponents(this) == null && thatObj.getInputComponents() != null)
                || (jdoGetinputComponents(this) != null && thatObj.getInputComponents() == null)
                || (jdoGetinputComponents(this) != null && !(jdoGetinputComponents(this).equals(thatObj.getInputComponents()))))
            return false;
        
        if ((jdoGetlanguage(this) == null && thatObj.getLanguage() != null)
                || (jdoGetlanguage(this) != null && thatObj.getLanguage() == null)
                || (jdoGetlanguage(this) != null && !(jdoGetlanguage(this).equals(thatObj.getLanguage()))))
            return false;
        if ((jdoGetregion(this) == null && thatObj.getRegion() != null)
                || (jdoGetregion(this) != null && thatObj.getRegion() == null)
                || (jdoGetregion(this) != null && !(jdoGetregion(this).equals(thatObj.getRegion()))))
            return false;
        if ((jdoGetsensorUsed(this) == null && thatObj.isSensorUsed() != null)
                || (jdoGetsensorUsed(this) != null && thatObj.isSensorUsed() == null)
                || (jdoGetsensorUsed(this) != null && !(jdoGetsensorUsed(this).equals(thatObj.isSensorUsed()))))
            return false;
        if ((jdoGetstatusCode(this) == null && thatObj.getStatusCode() != null)
                || (jdoGetstatusCode(this) != null && thatObj.getStatusCode() == null)
                || (jdoGetstatusCode(this) != null && !(jdoGetstatusCode(this).equals(thatObj.getStatusCode()))))
            return false;
        // This side's Text is unwrapped with getValue so the comparison is String to String,
        // matching what getOutputContent returns on the other side.
        if ((jdoGetoutputContent(this) == null && thatObj.getOutputContent() != null)
                || (jdoGetoutputContent(this) != null && thatObj.getOutputContent() == null)
                || (jdoGetoutputContent(this) != null && !(jdoGetoutputContent(this).getValue().equals(thatObj.getOutputContent()))))
            return false;
        if ((jdoGetstatus(this) == null && thatObj.getStatus() != null)
                || (jdoGetstatus(this) != null && thatObj.getStatus() == null)
                || (jdoGetstatus(this) != null && !(jdoGetstatus(this).equals(thatObj.getStatus()))))
            return false;
        if ((jdoGetrefreshedTime(this) == null && thatObj.getRefreshedTime() != null)
                || (jdoGetrefreshedTime(this) != null && thatObj.getRefreshedTime() == null)
                || (jdoGetrefreshedTime(this) != null && !(jdoGetrefreshedTime(this).equals(thatObj.getRefreshedTime()))))
            return false;

        return true;
    }
    /**
     * Starts from the superclass hash plus 7 and folds in each field as 31 * hash + fieldHash,
     * using 0 for null, in the same field order equals checks. The int arithmetic wraps on
     * overflow. Example: with a superclass hash of 0 and all fields null, the result is 7 * 31^14
     * wrapped to 32 bits.
     */
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;  // seed
        int delta = ((jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode());
        _hash = 31 * _hash + delta;
        
        delta = ((jdoGetqueryType(this) == null) ? 0 : jdoGetqueryType(this).hashCode());
        _hash = 31 * _hash + delta;

        delta = ((jdoGetqueryGuid(this) == null) ? 0 : jdoGetqueryGuid(this).hashCode());
        _hash = 31 * _hash + delta;
        
        delta = ((jdoGetgeocodeService(this) == null) ? 0 : jdoGetgeocodeService(this).hashCode());
        _hash = 31 * _hash + delta;

        delta = ((jdoGetqueryUrl(this) == null) ? 0 : jdoGetqueryUrl(this).hashCode());
        _hash = 31 * _hash + delta;

        delta = ((jdoGetdataFormat(this) == null) ? 0 : jdoGetdataFormat(this).hashCode());
        _hash = 31 * _hash + delta;

        delta = ((jdoGetinputComponents(this) == null) ? 0 : jdoGetinputComponents(this).hashCode());
        _hash = 31 * _hash + delta;

        delta = ((jdoGetlanguage(this) == null) ? 0 : jdoGetlanguage(this).hashCode());
        _hash = 31 * _hash + delta;
        
        delta = ((jdoGetregion(this) == null) ? 0 : jdoGetregion(this).hashCode());
        _hash = 31 * _hash + delta;

        delta = ((jdoGetsensorUsed(this) == null) ? 0 : jdoGetsensorUsed(this).hashCode());
        _hash = 31 * _hash + delta;

        delta = ((jdoGetstatusCode(this) == null) ? 0 : jdoGetstatusCode(this).hashCode());
        _hash = 31 * _hash + delta;

        delta = ((jdoGetoutputContent(this) == null) ? 0 : jdoGetoutputContent(this).hashCode());
        _hash = 31 * _hash + delta;

        delta = ((jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode());
        _hash = 31 * _hash + delta;
        
        delta = ((jdoGetrefreshedTime(this) == null) ? 0 : jdoGetrefreshedTime(this).hashCode());
        _hash = 31 * _hash + delta;

        return _hash;
    }


	//
	//   Enhanced by JDO - GAE 
	//

	  /** Detached state */
	  protected Object[] jdoDetachedState;
	
	  /** Argument passing information */
	  private static final byte[] jdoFieldFlags;
	
	  /**
	  * The persistence-capable superclass.
	  */
	  private static final Class jdoPersistenceCapableSuperclass;
	
	  /**
	  * The field names for this class.
	  */
	  private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	
	  /**
	  * The field types of this class.
	  */
	  private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	
	  /** Number of inherited, managed fields */
	  private static final int jdoInheritedFieldCount;
	
	  static {
		// The names and types arrays are already filled by their declaration initializers, which
		// run first because they appear earlier in the class. registerClass therefore receives
		// complete arrays, and the null last argument reflects that an abstract class has no
		// instance to offer.
		jdoFieldFlags = __jdoFieldFlagsInit();
		// This class's fields are numbered after the superclass's managed fields. This count is
		// the offset added in every accessor and subtracted in every switch below.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		JDOImplHelper.registerClass(___jdo$loadClass("com.quavivel.ws.data.GeocodeBaseDataObject"),
												jdoFieldNames,
												jdoFieldTypes,
												jdoFieldFlags,
												jdoPersistenceCapableSuperclass,
												null);
	   }
	
	  /**
	   * The order sets each field's relative number, alphabetical from 0 for dataFormat to 13 for
	   * statusCode. The accessors, the switches, the types array and the flags array all depend on
	   * this order, so a new field must take the same position in all of them.
	   */
	  private static final String[] __jdoFieldNamesInit() 	{
		return new String[] {"dataFormat",
							 "geocodeService",
							 "guid",
							 "inputComponents",
							 "language",
							 "outputContent",
							 "queryGuid",
							 "queryType",
							 "queryUrl",
							 "refreshedTime",
							 "region",
							 "sensorUsed",
							 "status",
							 "statusCode"};
	  }
	 
	  /**
	   * Parallel to the names array: position 3 is List, 5 is Text for outputContent, 9 is Long,
	   * 11 is Boolean and the rest are String.
	   */
	  private static final Class[] __jdoFieldTypesInit()	  {
		return new Class[] {___jdo$loadClass("java.lang.String"),
							___jdo$loadClass("java.lang.String"),
							___jdo$loadClass("java.lang.String"),
							___jdo$loadClass("java.util.List"),
							___jdo$loadClass("java.lang.String"),
							___jdo$loadClass("com.google.appengine.api.datastore.Text"),							
							___jdo$loadClass("java.lang.String"),
							___jdo$loadClass("java.lang.String"),
							___jdo$loadClass("java.lang.String"),
							___jdo$loadClass("java.lang.Long"),
							___jdo$loadClass("java.lang.String"),
							___jdo$loadClass("java.lang.Boolean"),
							___jdo$loadClass("java.lang.String"),
							___jdo$loadClass("java.lang.String")};
	  }
	
	  /**
	   * One entry per field, in the same order as the names array.
	   */
	  private static final byte[] __jdoFieldFlagsInit()	  {
		return new byte[] {21,21,21,5,21,26,21,21,21,21,21,21,21,21};
	  }
	
	  /** Return the number of inherited, managed fields.
	  * @return the number of inherited, managed fields
	  */
	  protected static int __jdoGetInheritedFieldCount() 	  {
		// Counts every managed field of the superclass chain above this class, which becomes the
		// offset for this class's relative numbers.
		return KeyedDataObject.jdoGetManagedFieldCount();
	  }
	
	  /** Return number of managed fields in this class (including inherited fields).
	  * @return number of managed fields in this class (including inherited fields)
	  */
	  protected static int jdoGetManagedFieldCount() {
		// Example: if KeyedDataObject manages 4 fields, this returns 18, and a subclass would
		// number its own fields from 18.
		return 14 + KeyedDataObject.jdoGetManagedFieldCount();
	  }
	
	  /**
	   * Names KeyedDataObject as the persistent superclass handed to registerClass.
	   */
	  private static Class __jdoPersistenceCapableSuperclassInit() 	{
		return ___jdo$loadClass("com.quavivel.ws.data.KeyedDataObject");
	  }
	  /**
	   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so static initializers
	   * can call it without a try block.
	   */
	  public static Class ___jdo$loadClass(String className) 	{
		try {
		  return Class.forName(className);
		}  catch (java.lang.ClassNotFoundException ex) {
		  throw new NoClassDefFoundError(ex.getMessage());
		}
	 }
     /**
      * The clone gets zero flags and no state manager, so it starts out unmanaged instead of
      * sharing this object's state manager.
      */
     private Object jdoSuperClone() throws CloneNotSupportedException {
        GeocodeBaseDataObject o = (GeocodeBaseDataObject)super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
     }

	  /**
	   * Field number is 0 + jdoInheritedFieldCount. When flags are positive, a state manager is
	   * attached and the field is not loaded, the state manager returns the value and is passed
	   * the current field. Otherwise a detached object whose loaded bitset (slot 2) lacks the
	   * field throws, and in every other case the raw field is returned.
	   */
	  private static String jdoGetdataFormat(GeocodeBaseDataObject objPC)	{
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null 
			&& !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)) {
		  return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.dataFormat);
		}
		// merged $jdocompatibility: check detached state if no state manager available
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount)) {
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"dataFormat\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		}
		return objPC.dataFormat;
	  }

	  /**
	   * With zero flags or no state manager the field is written directly, and on a detached
	   * object its bit is set in the modified bitset (slot 3). Otherwise the state manager
	   * receives the old and new values and applies the change itself.
	   */
	  private static void jdoSetdataFormat(GeocodeBaseDataObject objPC, String val)	  {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.dataFormat = val;
			if (objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.dataFormat, val);
	  }
	
	  /**
	   * Same pattern as jdoGetdataFormat, with relative number 1.
	   */
	  private static String jdoGetgeocodeService(GeocodeBaseDataObject objPC)	{
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null 
			&& !objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount)) {
		  return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount, objPC.geocodeService);
		}
// merged $jdocompatibility: check detached state if no state manager available
if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount)) {
 throw new JDODetachedFieldAccessException("You have just attempted to access field \"geocodeService\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return objPC.geocodeService;
	  }
  
	  /**
	   * Same as jdoSetdataFormat, with relative number 1.
	   */
	  private static void jdoSetgeocodeService(GeocodeBaseDataObject objPC, String val) 	  {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.geocodeService = val;
			if (objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.geocodeService, val);
	  }
	
	  /**
	   * Relative number 2. getGuid, equals, hashCode and getDataMap all read the guid through
	   * here.
	   */
	  private static String jdoGetguid(GeocodeBaseDataObject objPC)	{
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null 
			&& !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)) {
		  return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.guid);
		}
		// merged $jdocompatibility: check detached state if no state manager available
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount)) {
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		}
		return objPC.guid;
	  }
  
	  /**
	   * Relative number 2. Only generatePK calls this, which keeps the guid and the key in step.
	   */
	  private static void jdoSetguid(GeocodeBaseDataObject objPC, String val) 	  {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if (objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.guid, val);
	  }
	
	  /**
	   * Relative number 3. As an object field it goes through getObjectField, and the result is
	   * cast to the raw List type.
	   */
	  private static List jdoGetinputComponents(GeocodeBaseDataObject objPC)	{
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null 
			&& !objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount)) {
		  return (List) objPC.jdoStateManager.getObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.inputComponents);
		}
// merged $jdocompatibility: check detached state if no state manager available
if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount)) {
 throw new JDODetachedFieldAccessException("You have just attempted to access field \"inputComponents\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return objPC.inputComponents;
	  }
  
	  /**
	   * Relative number 3, written through setObjectField when managed.
	   */
	  private static void jdoSetinputComponents(GeocodeBaseDataObject objPC, List val) 	  {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.inputComponents = val;
			if (objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.inputComponents, val);
	  }
	
	  /**
	   * Relative number 4, a String field.
	   */
	  private static String jdoGetlanguage(GeocodeBaseDataObject objPC)	{
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null 
			&& !objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount)) {
		  return objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.language);
		}
// merged $jdocompatibility: check detached state if no state manager available
if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount)) {
 throw new JDODetachedFieldAccessException("You have just attempted to access field \"language\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return objPC.language;
	  }
  
	  /**
	   * Relative number 4.
	   */
	  private static void jdoSetlanguage(GeocodeBaseDataObject objPC, String val) 	  {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.language = val;
			if (objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.language, val);
	  }
	
      /**
       * Relative number 5. Unlike the other getters it does not test jdoFlags, so whenever a state
       * manager is attached and the field is not loaded, the state manager supplies it. A detached
       * object throws only when the field is in neither the loaded nor the modified bitset, so a
       * value set after detaching can still be read.
       */
      private static Text jdoGetoutputContent(GeocodeBaseDataObject objPC)  {
        if (objPC.jdoStateManager != null 
            && !objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount)) {
          return (Text) objPC.jdoStateManager.getObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.outputContent);
        }
//merged $jdocompatibility: check detached state if no state manager available 
   if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount) && !((BitSet) objPC.jdoDetachedState[3]).get(5 + jdoInheritedFieldCount)) { 
 throw new JDODetachedFieldAccessException("You have just attempted to access field \"outputContent\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
   }
   return objPC.outputContent;
      }

      /**
       * With no state manager the field is written directly; otherwise setObjectField is used
       * whatever jdoFlags holds. The detached modified bit is checked after either branch.
       */
      private static void jdoSetoutputContent(GeocodeBaseDataObject objPC, Text val)    {
        if (objPC.jdoStateManager == null) {
            objPC.outputContent = val;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.outputContent, val);
        }
        if (objPC.jdoIsDetached()) {
            ((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
        }
    }


	  /**
	   * Relative number 6.
	   */
	  private static String jdoGetqueryGuid(GeocodeBaseDataObject objPC)	{
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null 
			&& !objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount)) {
		  return objPC.jdoStateManager.getStringField(objPC, 6 + jdoInheritedFieldCount, objPC.queryGuid);
		}
// merged $jdocompatibility: check detached state if no state manager available
if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount)) {
 throw new JDODetachedFieldAccessException("You have just attempted to access field \"queryGuid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return objPC.queryGuid;
	  }
  
	  /**
	   * Relative number 6.
	   */
	  private static void jdoSetqueryGuid(GeocodeBaseDataObject objPC, String val) 	  {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.queryGuid = val;
			if (objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.queryGuid, val);
	  }
	
	  /**
	   * Relative number 7.
	   */
	  private static String jdoGetqueryType(GeocodeBaseDataObject objPC)	{
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null 
			&& !objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount)) {
		  return objPC.jdoStateManager.getStringField(objPC, 7 + jdoInheritedFieldCount, objPC.queryType);
		}
// merged $jdocompatibility: check detached state if no state manager available
if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount)) {
 throw new JDODetachedFieldAccessException("You have just attempted to access field \"queryType\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return objPC.queryType;
	  }
  
	  /**
	   * Relative number 7.
	   */
	  private static void jdoSetqueryType(GeocodeBaseDataObject objPC, String val) 	  {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.queryType = val;
			if (objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, 7 + jdoInheritedFieldCount, objPC.queryType, val);
	  }
	
	  /**
	   * Relative number 8.
	   */
	  private static String jdoGetqueryUrl(GeocodeBaseDataObject objPC)	{
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null 
			&& !objPC.jdoStateManager.isLoaded(objPC, 8 + jdoInheritedFieldCount)) {
		  return objPC.jdoStateManager.getStringField(objPC, 8 + jdoInheritedFieldCount, objPC.queryUrl);
		}
// merged $jdocompatibility: check detached state if no state manager available
if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount)) {
 throw new JDODetachedFieldAccessException("You have just attempted to access field \"queryUrl\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return objPC.queryUrl;
	  }
  
	  /**
	   * Relative number 8.
	   */
	  private static void jdoSetqueryUrl(GeocodeBaseDataObject objPC, String val) 	  {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.queryUrl = val;
			if (objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, 8 + jdoInheritedFieldCount, objPC.queryUrl, val);
	  }
	
	  /**
	   * Relative number 9, a boxed Long read through getObjectField.
	   */
	  private static Long jdoGetrefreshedTime(GeocodeBaseDataObject objPC)	{
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null 
			&& !objPC.jdoStateManager.isLoaded(objPC, 9 + jdoInheritedFieldCount)) {
		  return (Long) objPC.jdoStateManager.getObjectField(objPC, 9 + jdoInheritedFieldCount, objPC.refreshedTime);
		}
// merged $jdocompatibility: check detached state if no state manager available
if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount)) {
 throw new JDODetachedFieldAccessException("You have just attempted to access field \"refreshedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return objPC.refreshedTime;
	  }
  
	  /**
	   * Relative number 9, written through setObjectField when managed.
	   */
	  private static void jdoSetrefreshedTime(GeocodeBaseDataObject objPC, Long val) 	  {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.refreshedTime = val;
			if (objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, 9 + jdoInheritedFieldCount, objPC.refreshedTime, val);
	  }
	
	  /**
	   * Relative number 10.
	   */
	  private static String jdoGetregion(GeocodeBaseDataObject objPC)	{
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null 
			&& !objPC.jdoStateManager.isLoaded(objPC, 10 + jdoInheritedFieldCount)) {
		  return objPC.jdoStateManager.getStringField(objPC, 10 + jdoInheritedFieldCount, objPC.region);
		}
// merged $jdocompatibility: check detached state if no state manager available
if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount)) {
 throw new JDODetachedFieldAccessException("You have just attempted to access field \"region\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return objPC.region;
	  }
  
	  /**
	   * Relative number 10.
	   */
	  private static void jdoSetregion(GeocodeBaseDataObject objPC, String val) 	  {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.region = val;
			if (objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, 10 + jdoInheritedFieldCount, objPC.region, val);
	  }
	
	  /**
	   * Relative number 11, a boxed Boolean read through getObjectField.
	   */
	  private static Boolean jdoGetsensorUsed(GeocodeBaseDataObject objPC)	{
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null 
			&& !objPC.jdoStateManager.isLoaded(objPC, 11 + jdoInheritedFieldCount)) {
		  return (Boolean) objPC.jdoStateManager.getObjectField(objPC, 11 + jdoInheritedFieldCount, objPC.sensorUsed);
		}
// merged $jdocompatibility: check detached state if no state manager available
if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount)) {
 throw new JDODetachedFieldAccessException("You have just attempted to access field \"sensorUsed\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return objPC.sensorUsed;
	  }
  
	  /**
	   * Relative number 11, written through setObjectField when managed.
	   */
	  private static void jdoSetsensorUsed(GeocodeBaseDataObject objPC, Boolean val) 	  {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.sensorUsed = val;
			if (objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, 11 + jdoInheritedFieldCount, objPC.sensorUsed, val);
	  }
	
	  /**
	   * Relative number 12.
	   */
	  private static String jdoGetstatus(GeocodeBaseDataObject objPC)	{
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null 
			&& !objPC.jdoStateManager.isLoaded(objPC, 12 + jdoInheritedFieldCount)) {
		  return objPC.jdoStateManager.getStringField(objPC, 12 + jdoInheritedFieldCount, objPC.status);
		}
// merged $jdocompatibility: check detached state if no state manager available
if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount)) {
 throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return objPC.status;
	  }
  
	  /**
	   * Relative number 12.
	   */
	  private static void jdoSetstatus(GeocodeBaseDataObject objPC, String val) 	  {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.status = val;
			if (objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, 12 + jdoInheritedFieldCount, objPC.status, val);
	  }
	
	  /**
	   * Relative number 13, the last field of this class.
	   */
	  private static String jdoGetstatusCode(GeocodeBaseDataObject objPC)	{
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null 
			&& !objPC.jdoStateManager.isLoaded(objPC, 13 + jdoInheritedFieldCount)) {
		  return objPC.jdoStateManager.getStringField(objPC, 13 + jdoInheritedFieldCount, objPC.statusCode);
		}
// merged $jdocompatibility: check detached state if no state manager available
if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount)) {
 throw new JDODetachedFieldAccessException("You have just attempted to access field \"statusCode\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
}
return objPC.statusCode;
	  }
  
	  /**
	   * Relative number 13.
	   */
	  private static void jdoSetstatusCode(GeocodeBaseDataObject objPC, String val) 	  {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.statusCode = val;
			if (objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, 13 + jdoInheritedFieldCount, objPC.statusCode, val);
	  }
	

    /**
     * Needs an attached state manager and throws IllegalStateException otherwise. The state
     * manager receives the current detached state, and its return value replaces it. The method is
     * synchronized so two threads cannot interleave the swap on one object.
     */
    public final synchronized void jdoReplaceDetachedState() {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        this.jdoDetachedState = this.jdoStateManager.replacingDetachedState(this, this.jdoDetachedState);
    }

    /**
     * Notifies the state manager when one is attached. On a detached object, a qualified name such
     * as "a.b.region" is cut to the part after the last dot and looked up among this class's
     * names. A loaded field is then marked modified and the method returns; an unloaded one
     * throws. Names not found here, a null name and every call on an object that is not detached
     * fall through to the superclass.
     */
    @Override
    public void jdoMakeDirty(String fieldName) {
        if (this.jdoStateManager != null)
        {
            this.jdoStateManager.makeDirty(this, fieldName);
        }
        if (jdoIsDetached() && (fieldName != null)) {
          String fldName = null;
          if (fieldName.indexOf('.') >= 0) {
            fldName = fieldName.substring(fieldName.lastIndexOf('.')+1);
          }
          else {
            fldName = fieldName;
          }
          // Position i in the names array plus the inherited count gives the absolute number used
          // in both bitsets.
          for (int i=0;i<jdoFieldNames.length;i++) {
            if (jdoFieldNames[i].equals(fldName)) {
              if (((BitSet)this.jdoDetachedState[2]).get(i+jdoInheritedFieldCount)) {
                ((BitSet)this.jdoDetachedState[3]).set(i+jdoInheritedFieldCount);
                return;
              }
              else {
                throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
              }
            }
          }
        }
        super.jdoMakeDirty(fieldName);
    }

    /**
     * Detached means no state manager but a non-null detached-state array. An object with neither
     * reports false.
     */
    @Override
    public boolean jdoIsDetached() {
        if (this.jdoStateManager == null && this.jdoDetachedState != null) {
          return true;
        }
        return false;
    }

    /**
     * The class is abstract, so both factory methods throw JDOFatalInternalException instead of
     * creating an instance.
     */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
        throw new JDOFatalInternalException("Cannot instantiate abstract class.");
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
        throw new JDOFatalInternalException("Cannot instantiate abstract class.");
    }
	
    /**
     * The state manager pushes a value into one field, chosen by the absolute number minus
     * jdoInheritedFieldCount. Example: with 4 inherited fields, index 6 gives 2 and sets guid.
     * Numbers outside 0 to 13 after subtraction go to the superclass, and IllegalStateException is
     * thrown when no state manager is attached.
     */
    @Override
    public void jdoReplaceField(int index) {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (index - jdoInheritedFieldCount) {
            case 0:
                this.dataFormat = this.jdoStateManager.replacingStringField(this, index);
                break;
            case 1:
                this.geocodeService = this.jdoStateManager.replacingStringField(this, index);
                break;
            case 2:
                this.guid = this.jdoStateManager.replacingStringField(this, index);
                break;
            case 3:
                this.inputComponents = ((List)this.jdoStateManager.replacingObjectField(this, index));
                break;
            case 4:
                this.language = this.jdoStateManager.replacingStringField(this, index);
                break;
            case 5:
                this.outputContent = ((Text)this.jdoStateManager.replacingObjectField(this, index));
                break;
            case 6:
                this.queryGuid = this.jdoStateManager.replacingStringField(this, index);
                break;
            case 7:
                this.queryType = this.jdoStateManager.replacingStringField(this, index);
                break;
            case 8:
                this.queryUrl = this.jdoStateManager.replacingStringField(this, index);
                break;
            case 9:
                this.refreshedTime = ((Long)this.jdoStateManager.replacingObjectField(this, index));
                break;
            case 10:
                this.region = this.jdoStateManager.replacingStringField(this, index);
                break;
            case 11:
                this.sensorUsed = ((Boolean)this.jdoStateManager.replacingObjectField(this, index));
                break;
            case 12:
                this.status = this.jdoStateManager.replacingStringField(this, index);
                break;
            case 13:
                this.statusCode = this.jdoStateManager.replacingStringField(this, index);
                break;
            default:
                super.jdoReplaceField(index);
        }
    }
	
    /**
     * The reverse of jdoReplaceField: it hands the raw field value, not the accessor's result, to
     * the state manager. It uses the same numbering and defers other numbers to the superclass.
     */
    @Override
    public void jdoProvideField(int index) {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (index - jdoInheritedFieldCount) {
            case 0:
                this.jdoStateManager.providedStringField(this, index, this.dataFormat);
                break;
            case 1:
                this.jdoStateManager.providedStringField(this, index, this.geocodeService);
                break;
            case 2:
                this.jdoStateManager.providedStringField(this, index, this.guid);
                break;
            case 3:
                this.jdoStateManager.providedObjectField(this, index, this.inputComponents);
                break;
            case 4:
                this.jdoStateManager.providedStringField(this, index, this.language);
                break;
            case 5:
                this.jdoStateManager.providedObjectField(this, index, this.outputContent);
                break; 
            case 6:
                this.jdoStateManager.providedStringField(this, index, this.queryGuid);
                break;
            case 7:
                this.jdoStateManager.providedStringField(this, index, this.queryType);
                break;
            case 8:
                this.jdoStateManager.providedStringField(this, index, this.queryUrl);
                break;
            case 9:
                this.jdoStateManager.providedObjectField(this, index, this.refreshedTime);
                break;
            case 10:
                this.jdoStateManager.providedStringField(this, index, this.region);
                break;
            case 11:
                this.jdoStateManager.providedObjectField(this, index, this.sensorUsed);
                break;
            case 12:
                this.jdoStateManager.providedStringField(this, index, this.status);
                break;
            case 13:
                this.jdoStateManager.providedStringField(this, index, this.statusCode);
                break;
            default:
                super.jdoProvideField(index);
        }
    }

    /**
     * Copies one raw field from obj by plain assignment, so object fields such as the list and the
     * Text end up as the same references in both objects. Neither the state manager nor the
     * detached bitsets are touched.
     */
    protected final void jdoCopyField(GeocodeBaseDataObject obj, int index) {
        switch (index - jdoInheritedFieldCount) {
            case 0:
                this.dataFormat = obj.dataFormat;
                break;
            case 1:
                this.geocodeService = obj.geocodeService;
                break;
            case 2:
                this.guid = obj.guid;
                break;
            case 3:
                this.inputComponents = obj.inputComponents;
                break;
            case 4:
                this.language = obj.language;
                break;
            case 5:
                this.outputContent = obj.outputContent;
                break;
            case 6:
                this.queryGuid = obj.queryGuid;
                break;
            case 7:
                this.queryType = obj.queryType;
                break;
            case 8:
                this.queryUrl = obj.queryUrl;
                break;
            case 9:
                this.refreshedTime = obj.refreshedTime;
                break;
            case 10:
                this.region = obj.region;
                break;
            case 11:
                this.sensorUsed = obj.sensorUsed;
                break;
            case 12:
                this.status = obj.status;
                break;
            case 13:
                this.statusCode = obj.statusCode;
                break;
            default:
                super.jdoCopyField(obj, index);
        }
    }

    /**
     * Requires an attached state manager, a non-null index array, a GeocodeBaseDataObject source
     * and the same state manager on both objects, and throws otherwise. It then copies each listed
     * field through jdoCopyField.
     */
    @Override
    public void jdoCopyFields(Object obj, int[] indices) {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (indices == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof GeocodeBaseDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.quavivel.ws.data.GeocodeBaseDataObject");
        }
        GeocodeBaseDataObject other = (GeocodeBaseDataObject)obj;
        if (this.jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        // Walks the indices from last to first; an empty array copies nothing.
        for (int i = indices.length - 1; i >= 0; i--) {
            jdoCopyField(other, indices[i]);
        }
    }

 
}
