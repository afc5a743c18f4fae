/*
 * Persists the common fields of a query record through JDO on the App Engine datastore, as an
 * abstract base that concrete subclasses extend. The public getters and setters route reads and
 * writes through private static jdoGet and jdoSet helpers. When the object is managed, these
 * helpers ask the inherited state manager. When it is not, they use the raw field, and once the
 * object is detached they check and update the loaded and modified BitSets. Construction accepts
 * or generates a guid, then rebuilds the datastore key from it through createKey and composeKey.
 * The jdoReplaceField, jdoProvideField and jdoCopyField switches, the accessor offsets and the
 * static name, type and flag tables all share one local field numbering, offset by the
 * superclass's managed field count.
 */
package com.quavivel.ws.data;

import com.quavivel.ws.QueryBase;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.JDOFatalInternalException;
import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * The class is abstract and detachable. With SUBCLASS_TABLE inheritance, the fields declared here
 * are stored with each concrete subclass rather than in a table of their own. Subclasses must
 * supply their own jdoNewInstance, because both versions here throw.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(strategy = InheritanceStrategy.SUBCLASS_TABLE)
public abstract class QueryBaseDataObject extends KeyedDataObject implements QueryBase, Detachable,
        javax.jdo.spi.PersistenceCapable
{
    /**
     * Used for FINE traces of guid assignment and for the INFO and WARNING notes in
     * setReferrerInfo. FINE messages are only built after an isLoggable check, so the string
     * concatenation costs nothing when that level is off.
     */
    private static final Logger log = Logger.getLogger(QueryBaseDataObject.class.getName());

    // [1] Data fields.
    // GUID - The GUID of this instance.
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    // User (optional).
    @Persistent(defaultFetchGroup = "true")
    private String user;

    // RequestUrl - The request URL.
    @Persistent(defaultFetchGroup = "true")
    private String requestUrl;

    // DataFormat - Data format for the return data.
    @Persistent(defaultFetchGroup = "true")
    private String dataFormat;

    // Language (optional) - The language in which the given query is given.
    @Persistent(defaultFetchGroup = "true")
    private String language;

    // SensorUsed (optional) - Whether a sensor was used.
    @Persistent(defaultFetchGroup = "true")
    private Boolean sensorUsed;

    // QueryStatus (optional) - Indicates the error status of the query, if any.
    @Persistent(defaultFetchGroup = "true")
    private Integer queryStatus;

    // Result (optional) - Main result data that is being sent back to the client.
    @Persistent(defaultFetchGroup = "true")
    private String result;

    // Note (optional) - Free text.
    @Persistent(defaultFetchGroup = "true")
    private String note;

    // ReferrerInfo (optional) - Embedded referrer info.
    @Persistent(defaultFetchGroup = "false")
	@Embedded(members = {
	        @Persistent(name="referer", columns = @Column(name="referrerInforeferer")),
	        @Persistent(name="userAgent", columns = @Column(name="referrerInfouserAgent")),
	        @Persistent(name="language", columns = @Column(name="referrerInfolanguage")),
	        @Persistent(name="hostname", columns = @Column(name="referrerInfohostname")),
	        @Persistent(name="ipAddress", columns = @Column(name="referrerInfoipAddress")),
	        @Persistent(name="note", columns = @Column(name="referrerInfonote"))
	})
    private ReferrerInfoStructDataObject referrerInfo;      // null okay.

    // [2] Data management related fields.
    // Status (optional).
    @Persistent(defaultFetchGroup = "true")
    private String status;

    // Deferred - Whether this request is deferred.
    @Persistent(defaultFetchGroup = "true")
    private Boolean deferred;

    /**
     * Non-null only while detached. Slot 2 holds the BitSet of fields loaded at detach time and
     * slot 3 the BitSet of fields changed since then, both indexed by absolute field number.
     * jdoIsDetached counts the object as detached only when this array is set and no state manager
     * is attached.
     */
    protected Object[] jdoDetachedState;

    
    /**
     * Passes a null guid, so generatePK creates a fresh GUID and the key is built from it.
     */
    public QueryBaseDataObject()
    {
        this(null);
    }

    /**
     * Every other field starts null, and so do the createdTime and modifiedTime handed on to the
     * superclass constructor.
     */
    public QueryBaseDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Delegates with null createdTime and modifiedTime, leaving their treatment to the superclass
     * constructor.
     */
    public QueryBaseDataObject(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed,
            Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo,
                String status, Boolean deferred)
    {
        this(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfo, status, deferred, null, null);
    }

    /**
     * The superclass timestamps are set first, then generatePK fills guid and the key, and only
     * then are the remaining fields assigned directly to the raw fields without going through the
     * jdoSet helpers.
     */
    public QueryBaseDataObject(String guid, String user, String requestUrl, String dataFormat, String language, Boolean sensorUsed,
            Integer queryStatus, String result, String note, ReferrerInfoStruct referrerInfo,
                String status, Boolean deferred, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);
        generatePK(guid);
        this.user = user;
        this.requestUrl = requestUrl;
        this.dataFormat = dataFormat;
        this.language = language;
        this.sensorUsed = sensorUsed;
        this.queryStatus = queryStatus;
        this.result = result;
        this.note = note;

        // Once we get referrerInfo, we should "clone" it.
        if(referrerInfo != null) {
        	// Always builds a new ReferrerInfoStructDataObject from the six getters, even when the
        	// argument already is one, so this object never holds the caller's instance.
        	// setReferrerInfo, by contrast, stores a passed ReferrerInfoStructDataObject as the
        	// same instance.
        	this.referrerInfo = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
        	this.referrerInfo = null;
        }
        
        this.status = status;
        this.deferred = deferred;
    }

    
    /**
     * Builds an encoded datastore key string whose kind is the simple name of this abstract class,
     * QueryBaseDataObject, whatever the runtime subclass is, and whose name is the given guid.
     * createKey calls it with the current guid.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(QueryBaseDataObject.class.getSimpleName(), guid);
        return key;
    }

    @Override
    public String getGuid()
    {
        return jdoGetguid(this);
    }
    /**
     * Replacing the guid always rebuilds the key as well, so the key stays derived from the guid.
     * Passing null generates a new GUID rather than clearing the field.
     */
    public void setGuid(String guid)
    {
    	generatePK(guid);
    }
    /**
     * The order matters: guid is written through jdoSetguid before rebuildKey runs, so that
     * createKey, reading back through getGuid, sees the new value.
     */
    protected void generatePK(String guid)
    {
        if(guid == null) {   // if guid is given, it always take precedence.
            jdoSetguid(this, GUID.generate());
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }
        rebuildKey();   // key field has to be set.
    }
    /**
     * Derives the key from the guid read through getGuid. On a detached object whose guid was not
     * loaded, that read throws JDODetachedFieldAccessException.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    @Override
    public String getUser()
    {
        return jdoGetuser(this);
    }
    public void setUser(String user)
    {
        jdoSetuser(this, user);
    }

    @Override
    public String getRequestUrl()
    {
        return jdoGetrequestUrl(this);
    }
    public void setRequestUrl(String requestUrl)
    {
        jdoSetrequestUrl(this, requestUrl);
    }

    @Override
    public String getDataFormat()
    {
        return jdoGetdataFormat(this);
    }
    public void setDataFormat(String dataFormat)
    {
        jdoSetdataFormat(this, dataFormat);
    }

    @Override
    public String getLanguage()
    {
        return jdoGetlanguage(this);
    }
    public void setLanguage(String language)
    {
        jdoSetlanguage(this, language);
    }

    /**
     * Returns the Boolean wrapper, which is null unless it was set, so unboxing the result
     * directly can throw a NullPointerException.
     */
    @Override
    public Boolean isSensorUsed()
    {
        return jdoGetsensorUsed(this);
    }
    public void setSensorUsed(Boolean sensorUsed)
    {
        jdoSetsensorUsed(this, sensorUsed);
    }

    @Override
    public Integer getQueryStatus()
    {
        return jdoGetqueryStatus(this);
    }
    public void setQueryStatus(Integer queryStatus)
    {
        jdoSetqueryStatus(this, queryStatus);
    }

    @Override
    public String getResult()
    {
        return jdoGetresult(this);
    }
    public void setResult(String result)
    {
        jdoSetresult(this, result);
    }

    @Override
    public String getNote()
    {
		return jdoGetnote(this);
	}
    public void setNote(String note)
    {
        jdoSetnote(this, note);
    }

    /**
     * When no state manager is attached, this returns the stored embedded instance itself, typed
     * as the interface, not a copy.
     */
    @Override
    public ReferrerInfoStruct getReferrerInfo()
    {
        return jdoGetreferrerInfo(this);
    }
    /**
     * A null argument clears the field and logs at INFO. A ReferrerInfoStructDataObject is stored
     * as the same instance. Any other ReferrerInfoStruct is copied field by field into a new data
     * object.
     */
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if(referrerInfo == null) {
            jdoSetreferrerInfo(this, null);
            log.log(Level.INFO, "QueryBaseDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is null.");
        } else if(referrerInfo instanceof ReferrerInfoStructDataObject) {
            jdoSetreferrerInfo(this, (ReferrerInfoStructDataObject) referrerInfo);
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote()));
        } else {
            jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject());
            log.log(Level.WARNING, "QueryBaseDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is of an invalid type.");
        }
    }

    @Override
    public String getStatus()
    {
        return jdoGetstatus(this);
    }
    public void setStatus(String status)
    {
        jdoSetstatus(this, status);
    }

    @Override
    public Boolean isDeferred()
    {
        return jdoGetdeferred(this);
    }
    public void setDeferred(Boolean deferred)
    {
        jdoSetdeferred(this, deferred);
    }


    /**
     * Adds this class's twelve values to the map built by the superclass. Each value is read
     * through the jdoGet helpers, so the detached-field checks still apply and can throw.
     */
    @Override
	protected Map<String,Object> getDataMap()
	{
        Map<String,Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("user", jdoGetuser(this));
        dataMap.put("requestUrl", jdoGetrequestUrl(this));
        dataMap.put("dataFormat", jdoGetdataFormat(this));
        dataMap.put("language", jdoGetlanguage(this));
        dataMap.put("sensorUsed", jdoGetsensorUsed(this));
        dataMap.put("queryStatus", jdoGetqueryStatus(this));
        dataMap.put("result", jdoGetresult(this));
        dataMap.put("note", jdoGetnote(this));
        // this is not a "primitive" type.
        dataMap.put("referrerInfo", jdoGetreferrerInfo(this));   // ReferrerInfoStructDataObject
        dataMap.put("status", jdoGetstatus(this));
        dataMap.put("deferred", jdoGetdeferred(this));
        return dataMap;
	}

	/**
	 * Equal only to an object of exactly the same runtime class, whose superclass state is equal
	 * and whose twelve fields match pairwise, with two nulls counting as equal. This side is read
	 * through the jdoGet helpers, the other side through its public getters.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (obj == null || obj.getClass() != this.getClass()) return false;
		if(!super.equals(obj)) return false;
		// obj instanceof QueryBaseDataObject
		QueryBase thatObj = (QueryBase) obj;
		// Each line returns false when exactly one side is null, or when this side's non-null
		// value does not equal the other's. For example, guid null here and "a" there fails the
		// first clause of this line.
		if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !(jdoGetguid(this).equals(thatObj.getGuid())))) return false;
		if((jdoGetuser(this) == null && thatObj.getUser() != null) || (jdoGetuser(this) != null && thatObj.getUser() == null) || (jdoGetuser(this) != null && !(jdoGetuser(this).equals(thatObj.getUser())))) return false;
		if((jdoGetrequestUrl(this) == null && thatObj.getRequestUrl() != null) || (jdoGetrequestUrl(this) != null && thatObj.getRequestUrl() == null) || (jdoGetrequestUrl(this) != null && !(jdoGetrequestUrl(this).equals(thatObj.getRequestUrl())))) return false;
		if((jdoGetdataFormat(this) == null && thatObj.getDataFormat() != null) || (jdoGetdataFormat(this) != null && thatObj.getDataFormat() == null) || (jdoGetdataFormat(this) != null && !(jdoGetdataFormat(this).equals(thatObj.getDataFormat())))) return false;
		if((jdoGetlanguage(this) == null && thatObj.getLanguage() != null) || (jdoGetlanguage(this) != null && thatObj.getLanguage() == null) || (jdoGetlanguage(this) != null && !(jdoGetlanguage(this).equals(thatObj.getLanguage())))) return false;
		if((jdoGetsensorUsed(this) == null && thatObj.isSensorUsed() != null) || (jdoGetsensorUsed(this) != null && thatObj.isSensorUsed() == null) || (jdoGetsensorUsed(this) != null && !(jdoGetsensorUsed(this).equals(thatObj.isSensorUsed())))) return false;
		if((jdoGetqueryStatus(this) == null && thatObj.getQueryStatus() != null) || (jdoGetqueryStatus(this) != null && thatObj.getQueryStatus() == null) || (jdoGetqueryStatus(this) != null && !(jdoGetqueryStatus(this).equals(thatObj.getQueryStatus())))) return false;
		if((jdoGetresult(this) == null && thatObj.getResult() != null) || (jdoGetresult(this) != null && thatObj.getResult() == null) || (jdoGetresult(this) != null && !(jdoGetresult(this).equals(thatObj.getResult())))) return false;
		if((jdoGetnote(this) == null && thatObj.getNote() != null) || (jdoGetnote(this) != null && thatObj.getNote() == null) || (jdoGetnote(this) != null && !(jdoGetnote(this).equals(thatObj.getNote())))) return false;
		if((jdoGetreferrerInfo(this) == null && thatObj.getReferrerInfo() != null) || (jdoGetreferrerInfo(this) != null && thatObj.getReferrerInfo() == null) || (jdoGetreferrerInfo(this) != null && !(jdoGetreferrerInfo(this).equals(thatObj.getReferrerInfo())))) return false;
		if((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && !(jdoGetstatus(this).equals(thatObj.getStatus())))) return false;
		if((jdoGetdeferred(this) == null && thatObj.isDeferred() != null) || (jdoGetdeferred(this) != null && thatObj.isDeferred() == null) || (jdoGetdeferred(this) != null && !(jdoGetdeferred(this).equals(thatObj.isDeferred())))) return false;
		return true;
	}
	/**
	 * Folds the same twelve fields as equals into a 31-based hash, seeded with the superclass hash
	 * plus 7, where a null field adds 0. For example, a superclass hash of 0 and a null guid give
	 * 7 * 31 + 0 = 217 after the first field.
	 */
	@Override
	public int hashCode()
	{
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetrequestUrl(this) == null) ? 0 : jdoGetrequestUrl(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetdataFormat(this) == null) ? 0 : jdoGetdataFormat(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlanguage(this) == null) ? 0 : jdoGetlanguage(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetsensorUsed(this) == null) ? 0 : jdoGetsensorUsed(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetqueryStatus(this) == null) ? 0 : jdoGetqueryStatus(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetresult(this) == null) ? 0 : jdoGetresult(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetnote(this) == null) ? 0 : jdoGetnote(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetreferrerInfo(this) == null) ? 0 : jdoGetreferrerInfo(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetdeferred(this) == null) ? 0 : jdoGetdeferred(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}
	
	
	/**
	 * Asks the state manager for a replacement detached-state array and stores what it returns.
	 * The method is synchronized and throws IllegalStateException when no state manager is
	 * attached.
	 */
	public final synchronized void jdoReplaceDetachedState() {
		if (jdoStateManager == null) {
			throw new IllegalStateException("state manager is null");
		}
		this.jdoDetachedState = jdoStateManager.replacingDetachedState(this,
				jdoDetachedState);
	}
	
	/**
	 * Notifies the state manager first, if one is attached. When the object is detached, the
	 * field's modified bit is recorded locally, and touching a field that was not loaded at detach
	 * time is an error.
	 */
	@Override
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager != null) {
			jdoStateManager.makeDirty(this, fieldName);
		}
		if (this.jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// Only the text after the last dot is compared, so "pkg.QueryBaseDataObject.note"
			// becomes "note".
			if (fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// Local index i maps to absolute bit i + jdoInheritedFieldCount, the same numbering
			// the jdoGet and jdoSet helpers use. The modified bit is set only when the loaded bit
			// is already set; otherwise the method throws.
			for (int i = 0; i < jdoFieldNames.length; i++) {
				if ((jdoFieldNames[i]).equals(fldName)) {
					if (((BitSet) jdoDetachedState[2]).get(i
							+ jdoInheritedFieldCount)) {
						((BitSet) jdoDetachedState[3])
								.set(i + jdoInheritedFieldCount);
						return;
					} else {
						throw new JDODetachedFieldAccessException(
								"You have just attempted to access a field/property that hasn't"
										+ " been detached. Please detach it first before performing this"
										+ " operation");
					}
				}
			}
		}
		// Reached when the object is not detached, when fieldName is null, or when the name is not
		// one of the twelve local fields, so inherited fields are handled by the superclass.
		super.jdoMakeDirty(fieldName);
	}

	
	/**
	 * @return Whether the instance is detached
	 */
	@Override
	public boolean jdoIsDetached() {
		if ((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}
	
	  // New PC object methods (used by StateManagers)
	  
	  @Override
	  public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
		  // The class is abstract, so new instances must come from a concrete subclass's override.
		  // Reaching this method always throws JDOFatalInternalException.
		  throw new JDOFatalInternalException("Cannot instantiate abstract class.");
	  }

	  /**
	   * Same as the single-argument form: the object id is ignored and the method always throws.
	   */
	  @Override
	  public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		  throw new JDOFatalInternalException("Cannot instantiate abstract class.");
	  }
	
	  /**
	   * Pulls the value for one absolute field index from the state manager into the raw field,
	   * and requires an attached state manager. For example, with k inherited fields, index k + 2
	   * gives case 2 and replaces guid. Indexes below k give a negative case and go to the
	   * superclass.
	   */
	  @Override
	  public void jdoReplaceField(int index) {
			if (jdoStateManager == null) {
				throw new IllegalStateException("state manager is null");
			}
			switch (index - jdoInheritedFieldCount) {
			case 0:
				dataFormat = jdoStateManager.replacingStringField(this,
						index);
				break;
			case 1:
				deferred = (Boolean) jdoStateManager.replacingObjectField(this,
						index);
				break;
			case 2:
				guid = jdoStateManager.replacingStringField(this, index);
				break;
			case 3:
				language = jdoStateManager.replacingStringField(this, index);
				break;
			case 4:
				note = jdoStateManager.replacingStringField(this, index);
				break;
			case 5:
				queryStatus = (Integer) jdoStateManager.replacingObjectField(
						this, index);
				break;
			case 6:
				referrerInfo = (ReferrerInfoStructDataObject) jdoStateManager.replacingObjectField(
						this, index);
				break;
			case 7:
				requestUrl = jdoStateManager.replacingStringField(this,
						index);
				break;
			case 8:
				result = jdoStateManager.replacingStringField(this, index);
				break;
			case 9:
				sensorUsed = (Boolean) jdoStateManager.replacingObjectField(
						this, index);
				break;
			case 10:
				status = jdoStateManager.replacingStringField(this, index);
				break;
			case 11:
				user = jdoStateManager.replacingStringField(this, index);
				break;
			default:
				super.jdoReplaceField(index);
			}
		}
	  
		/**
		 * Mirror of jdoReplaceField: it hands the raw field value for one absolute index to the
		 * state manager, using the same case numbering, and passes every other index up to the
		 * superclass.
		 */
		@Override
		public void jdoProvideField(int index) {
			if (jdoStateManager == null) {
				throw new IllegalStateException("state manager is null");
			}
			switch (index - jdoInheritedFieldCount) {
			case 0:
				jdoStateManager.providedStringField(this, index,
						dataFormat);
				break;
			case 1:
				jdoStateManager.providedObjectField(this, index, deferred);
				break;
			case 2:
				jdoStateManager.providedStringField(this, index, guid);
				break;
			case 3:
				jdoStateManager.providedStringField(this, index, language);
				break;
			case 4:
				jdoStateManager.providedStringField(this, index, note);
				break;
			case 5:
				jdoStateManager.providedObjectField(this, index, queryStatus);
				break;
			case 6:
				jdoStateManager.providedObjectField(this, index, referrerInfo);
				break;
			case 7:
				jdoStateManager.providedStringField(this, index, requestUrl);
				break;
			case 8:
				jdoStateManager.providedStringField(this, index, result);
				break;
			case 9:
				jdoStateManager.providedObjectField(this, index, sensorUsed);
				break;
			case 10:
				jdoStateManager.providedStringField(this, index, status);
				break;
			case 11:
				jdoStateManager.providedStringField(this, index, user);
				break;
			default:
				super.jdoProvideField(index);
			}
		}
		
		/**
		 * Copies one raw field from obj, with no state manager or type checks of its own;
		 * jdoCopyFields performs those before calling it. referrerInfo is copied as a reference,
		 * so both objects then share the same embedded instance.
		 */
		protected final void jdoCopyField(QueryBaseDataObject obj, int index) {
			switch (index - jdoInheritedFieldCount) {
			case 0:
				this.dataFormat = obj.dataFormat;
				break;
			case 1:
				this.deferred = obj.deferred;
				break;
			case 2:
				this.guid = obj.guid;
				break;
			case 3:
				this.language = obj.language;
				break;
			case 4:
				this.note = obj.note;
				break;
			case 5:
				this.queryStatus = obj.queryStatus;
				break;
			case 6:
				this.referrerInfo = obj.referrerInfo;
				break;
			case 7:
				this.requestUrl = obj.requestUrl;
				break;
			case 8:
				this.result = obj.result;
				break;
			case 9:
				this.sensorUsed = obj.sensorUsed;
				break;
			case 10:
				this.status = obj.status;
				break;
			case 11:
				this.user = obj.user;
				break;
			default:
				super.jdoCopyField(obj, index);
			}
		}

		/**
		 * Copies the listed absolute field numbers from another instance that has the very same
		 * state manager, walking the array from last to first. A null state manager or a null
		 * array gives IllegalStateException; a wrong type or a different manager gives
		 * IllegalArgumentException.
		 */
		@Override
		public void jdoCopyFields(Object obj, int[] fieldNumbers) {
			if (jdoStateManager == null) {
				throw new IllegalStateException("state manager is null");
			}
			if (fieldNumbers == null) {
				throw new IllegalStateException("fieldNumbers is null");
			}
			if (!(obj instanceof QueryBaseDataObject)) {
				throw new IllegalArgumentException(
						"object is not an object of type com.quavivel.ws.data.QueryBaseDataObject");
			}
			QueryBaseDataObject other = (QueryBaseDataObject) obj;
			if (jdoStateManager != other.jdoStateManager) {
				throw new IllegalArgumentException("state managers do not match");
			}
			for (int i = fieldNumbers.length - 1; i >= 0; --i) {
				jdoCopyField(other, fieldNumbers[i]);
			}
		}
		
		  // ----------------------------------------------------------------------
		  // Static data

		private static final String[] jdoFieldNames = __jdoFieldNamesInit();

		/**
		 * Local field names in alphabetical order. Each name's position is its local number in
		 * every switch and accessor offset here. Adding or renaming a persistent field therefore
		 * means updating this list, the type and flag lists, the three switches and the helpers
		 * together.
		 */
		private static final String[] __jdoFieldNamesInit() {
			return new String[] { "dataFormat", "deferred", "guid", "language",
					"note", "queryStatus", "referrerInfo", "requestUrl", "result",
					"sensorUsed", "status", "user" };
		}

		/**
		 * Holds one class per entry of jdoFieldNames, in the same order, for registration with
		 * JDOImplHelper.
		 */
		private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();

		private static final Class[] __jdoFieldTypesInit() {
			return new Class[] { ___jdo$loadClass("java.lang.String"),
					___jdo$loadClass("java.lang.Boolean"),
					___jdo$loadClass("java.lang.String"),
					___jdo$loadClass("java.lang.String"),
					___jdo$loadClass("java.lang.String"),
					___jdo$loadClass("java.lang.Integer"),
					___jdo$loadClass("com.quavivel.ws.data.ReferrerInfoStructDataObject"),
					___jdo$loadClass("java.lang.String"),
					___jdo$loadClass("java.lang.String"),
					___jdo$loadClass("java.lang.Boolean"),
					___jdo$loadClass("java.lang.String"),
					___jdo$loadClass("java.lang.String") };
		}

		/**
		 * Holds one flag byte per entry of jdoFieldNames, in the same order, passed unchanged to
		 * JDOImplHelper.registerClass.
		 */
		private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();

		private static final byte[] __jdoFieldFlagsInit() {
			return new byte[] { 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21 };
		}

		/**
		 * Number of fields managed by KeyedDataObject. Adding it to a local number gives the
		 * absolute field number used with the state manager and the detached BitSets.
		 */
		private static final int jdoInheritedFieldCount = 
		
		__jdoGetInheritedFieldCount();

		protected static int __jdoGetInheritedFieldCount() {
			return KeyedDataObject.jdoGetManagedFieldCount();
		}

		/**
		 * Total managed fields up to this class: twelve local fields plus the superclass's. A
		 * subclass uses this value as its own inherited count, so its fields are numbered after
		 * these.
		 */
		protected static int jdoGetManagedFieldCount() {
			return 12 
					+ KeyedDataObject
					.jdoGetManagedFieldCount();
		}

		// Persistence Capable superclass
		private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();

		// Registers this class with the JDO implementation once all static metadata is set.
		static {
			// This block comes after every static table it passes, so Java's textual
			// initialization order guarantees none of them is still null here. Moving the block
			// above those fields would register null arrays.
			JDOImplHelper.registerClass(___jdo$loadClass("com.quavivel.ws.data.QueryBaseDataObject"), jdoFieldNames,
					jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, null);
		}

		/**
		 * Names KeyedDataObject as the persistence-capable superclass given to registerClass.
		 */
		private static Class __jdoPersistenceCapableSuperclassInit() {
			return ___jdo$loadClass("com.quavivel.ws.data.KeyedDataObject");
		}

		/**
		 * Turns a ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the
		 * static initializers can call this without a try block.
		 */
		public static Class ___jdo$loadClass(String name) {
			try {
				return Class.forName(name);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		/**
		 * Clones through the superclass, then clears jdoFlags and the state manager, so the copy
		 * starts unmanaged and its accessors work on raw fields.
		 */
		private Object jdoSuperClone() throws CloneNotSupportedException {
			QueryBaseDataObject o = (QueryBaseDataObject) super.clone();
			o.jdoFlags = 0;
			o.jdoStateManager = null;
			return o;
		}

		/**
		 * This is the read path shared by the non-embedded getters. If jdoFlags is zero or less,
		 * no state manager is attached, or the field is already loaded, the raw field is returned.
		 * A detached object whose field was not loaded at detach time throws instead. Otherwise
		 * the state manager supplies the value and is given the current raw value.
		 */
		private static String jdoGetdataFormat(QueryBaseDataObject objPC) {
			if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
					|| objPC.jdoStateManager.isLoaded(objPC,
							0 + jdoInheritedFieldCount)) {
				if (objPC.jdoIsDetached()) {
					if (((BitSet) objPC.jdoDetachedState[2])
							.get(0 + jdoInheritedFieldCount)) {
						return objPC.dataFormat;
					}
					throw new JDODetachedFieldAccessException(
							"You have just attempted to access field \"dataFormat\" yet "
									+ "this field was not detached when you detached the object. Either "
							+ "dont access this field, or detach it when detaching the object.");
				}
				return objPC.dataFormat;
			}
			return objPC.jdoStateManager.getStringField(objPC, 
			
				0 + jdoInheritedFieldCount, 
				
			objPC.dataFormat);
		}

		/**
		 * This is the write path shared by the non-embedded setters. With non-zero jdoFlags and a
		 * state manager, the change goes to the state manager with both the old and the new value.
		 * Otherwise the raw field is written and, if the object is detached, the field's modified
		 * bit in slot 3 is set.
		 */
		private static void jdoSetdataFormat(QueryBaseDataObject objPC,
				String val) {
			if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
				objPC.jdoStateManager.setStringField(objPC, 
				
					0 + jdoInheritedFieldCount, 
					
				objPC.dataFormat, val);
			} else {
				objPC.dataFormat = val;
				if (objPC.jdoIsDetached()) {
					((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
				}
			}
		}

		/**
		 * Same read path as jdoGetdataFormat at local number 1, using the state manager's object
		 * accessor and a cast to Boolean.
		 */
		private static Boolean jdoGetdeferred(QueryBaseDataObject objPC) {
			if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
					|| objPC.jdoStateManager.isLoaded(objPC,
							1 + jdoInheritedFieldCount)) {
				if (objPC.jdoIsDetached()) {
					if (((BitSet) objPC.jdoDetachedState[2])
							.get(1 + jdoInheritedFieldCount)) {
						return objPC.deferred;
					}
					throw new JDODetachedFieldAccessException(
							"You have just attempted to access field \"deferred\" yet "
									+ "this field was not detached when you detached the object. Either "
							+ "dont access this field, or detach it when detaching the object.");
				}
				return objPC.deferred;
			}
			return (Boolean) objPC.jdoStateManager.getObjectField(objPC, 
					1 + jdoInheritedFieldCount, objPC.deferred);
		}

		/**
		 * Same write path as jdoSetdataFormat at local number 1, through setObjectField.
		 */
		private static void jdoSetdeferred(QueryBaseDataObject objPC, Boolean val) {
			if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
				objPC.jdoStateManager.setObjectField(objPC, 
					1 + jdoInheritedFieldCount, objPC.deferred, val);
			} else {
				objPC.deferred = val;
				if (objPC.jdoIsDetached()) {
					((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
				}
			}
		}

		/**
		 * Same read path at local number 2. getGuid, createKey, equals and hashCode all read guid
		 * through here, so each of them throws on a detached object whose guid was not loaded.
		 */
		private static String jdoGetguid(QueryBaseDataObject objPC) {
			if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
					|| objPC.jdoStateManager.isLoaded(objPC,
							2 + jdoInheritedFieldCount)) {
				if (objPC.jdoIsDetached()) {
					if (((BitSet) objPC.jdoDetachedState[2])
							.get(2 + jdoInheritedFieldCount)) {
						return objPC.guid;
					}
					throw new JDODetachedFieldAccessException(
							"You have just attempted to access field \"guid\" yet "
									+ "this field was not detached when you detached the object. Either "
									+ "dont access this field, or detach it when detaching the object.");
				}
				return objPC.guid;
			}
			return objPC.jdoStateManager.getStringField(objPC, 
					2 + jdoInheritedFieldCount, objPC.guid);
		}

		/**
		 * Called by generatePK; uses the same write path as jdoSetdataFormat at local number 2.
		 */
		private static void jdoSetguid(QueryBaseDataObject objPC, String val) {
			if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
				objPC.jdoStateManager.setStringField(objPC, 
					2 + jdoInheritedFieldCount, objPC.guid, val);
			} else {
				objPC.guid = val;
				if (objPC.jdoIsDetached()) {
					((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
				}
			}
		}

		/**
		 * Same read path at local number 3.
		 */
		private static String jdoGetlanguage(QueryBaseDataObject objPC) {
			if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
					|| objPC.jdoStateManager.isLoaded(objPC,
							3 + jdoInheritedFieldCount)) {
				if (objPC.jdoIsDetached()) {
					if (((BitSet) objPC.jdoDetachedState[2])
							.get(3 + jdoInheritedFieldCount)) {
						return objPC.language;
					}
					throw new JDODetachedFieldAccessException(
							"You have just attempted to access field \"language\" yet "
									+ "this field was not detached when you detached the object. Either "
											+ "dont access this field, or detach it when detaching the object.");
				}
				return objPC.language;
			}
			return objPC.jdoStateManager.getStringField(objPC,
					3 + jdoInheritedFieldCount, objPC.language);
		}

		/**
		 * Same write path at local number 3.
		 */
		private static void jdoSetlanguage(QueryBaseDataObject objPC,
				String val) {
			if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
				objPC.jdoStateManager.setStringField(objPC,
						3 + jdoInheritedFieldCount,
						objPC.language, val);
			} else {
				objPC.language = val;
				if (objPC.jdoIsDetached()) {
					((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
				}
			}
		}

		/**
		 * Same read path at local number 4.
		 */
		private static String jdoGetnote(QueryBaseDataObject objPC) {
			if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
					|| objPC.jdoStateManager.isLoaded(objPC,
							4 + jdoInheritedFieldCount)) {
				if (objPC.jdoIsDetached()) {
					if (((BitSet) objPC.jdoDetachedState[2])
							.get(4 + jdoInheritedFieldCount)) {
						return objPC.note;
					}
					throw new JDODetachedFieldAccessException(
							"You have just attempted to access field \"note\" yet "
									+ "this field was not detached when you detached the object. Either "
											+ "dont access this field, or detach it when detaching the object.");
				}
				return objPC.note;
			}
			return objPC.jdoStateManager.getStringField(objPC,
					4 + jdoInheritedFieldCount, objPC.note);
		}

		/**
		 * Same write path at local number 4.
		 */
		private static void jdoSetnote(QueryBaseDataObject objPC, String val) {
			if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
				objPC.jdoStateManager.setStringField(objPC,
						4 + jdoInheritedFieldCount, objPC.note, val);
			} else {
				objPC.note = val;
				if (objPC.jdoIsDetached()) {
					((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
				}
			}
		}

		/**
		 * Same read path at local number 5, casting the state manager's object value to Integer.
		 */
		private static Integer jdoGetqueryStatus(QueryBaseDataObject objPC) {
			if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
					|| objPC.jdoStateManager.isLoaded(objPC,
							5 + jdoInheritedFieldCount)) {
				if (objPC.jdoIsDetached()) {
					if (((BitSet) objPC.jdoDetachedState[2])
							.get(5 + jdoInheritedFieldCount)) {
						return objPC.queryStatus;
					}
					throw new JDODetachedFieldAccessException(
							"You have just attempted to access field \"queryStatus\" yet "
									+ "this field was not detached when you detached the object. Either "
											+ "dont access this field, or detach it when detaching the object.");
				}
				return objPC.queryStatus;
			}
			return (Integer) objPC.jdoStateManager.getObjectField(objPC,
					5 + jdoInheritedFieldCount, objPC.queryStatus);
		}

		/**
		 * Same write path at local number 5, through setObjectField.
		 */
		private static void jdoSetqueryStatus(QueryBaseDataObject objPC,
				Integer val) {
			if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
				objPC.jdoStateManager.setObjectField(objPC,
						5 + jdoInheritedFieldCount,
						objPC.queryStatus, val);
			} else {
				objPC.queryStatus = val;
				if (objPC.jdoIsDetached()) {
					((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
				}
			}
		}

		/**
		 * Unlike the other getters, this one does not consult jdoFlags, so a managed object asks
		 * the state manager unless the field is reported loaded. A detached object may read the
		 * field if it was either loaded or modified, so a value set after detaching stays
		 * readable.
		 */
		private static ReferrerInfoStructDataObject jdoGetreferrerInfo(
				QueryBaseDataObject objPC) {
			if (objPC.jdoStateManager == null
					|| objPC.jdoStateManager.isLoaded(objPC,
							6 + jdoInheritedFieldCount)) {
				if (objPC.jdoIsDetached()) {
					if (((BitSet) objPC.jdoDetachedState[2])
							.get(6 + jdoInheritedFieldCount)
							|| ((BitSet) objPC.jdoDetachedState[3])
									.get(6 + jdoInheritedFieldCount)) {
						return objPC.referrerInfo;
					}
					throw new JDODetachedFieldAccessException(
							"You have just attempted to access field \"referrerInfo\" yet "
									+ "this field was not detached when you detached the object. Either "
											+ "dont access this field, or detach it when detaching the object.");
				}
				return objPC.referrerInfo;
			}
			return (ReferrerInfoStructDataObject) objPC.jdoStateManager
					.getObjectField(objPC, 6 + jdoInheritedFieldCount,
							objPC.referrerInfo);
		}

		/**
		 * Also different from the other setters: any attached state manager takes the write
		 * regardless of jdoFlags. The modified bit is set whenever the object is detached,
		 * whichever branch ran.
		 */
		private static void jdoSetreferrerInfo(QueryBaseDataObject objPC,
				ReferrerInfoStructDataObject val) {
			if (objPC.jdoStateManager == null) {
				objPC.referrerInfo = val;
			} else {
				objPC.jdoStateManager.setObjectField(objPC, 6 + jdoInheritedFieldCount, objPC.referrerInfo, val);
			}
			if (objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
		}

		/**
		 * Same read path at local number 7.
		 */
		private static String jdoGetrequestUrl(QueryBaseDataObject objPC) {
			if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
					|| objPC.jdoStateManager.isLoaded(objPC,
							7 + jdoInheritedFieldCount)) {
				if (objPC.jdoIsDetached()) {
					if (((BitSet) objPC.jdoDetachedState[2])
							.get(7 + jdoInheritedFieldCount)) {
						return objPC.requestUrl;
					}
					throw new JDODetachedFieldAccessException(
							"You have just attempted to access field \"requestUrl\" yet "
									+ "this field was not detached when you detached the object. Either "
											+ "dont access this field, or detach it when detaching the object.");
				}
				return objPC.requestUrl;
			}
			return objPC.jdoStateManager.getStringField(objPC,
					7 + jdoInheritedFieldCount, objPC.requestUrl);
		}

		/**
		 * Same write path at local number 7.
		 */
		private static void jdoSetrequestUrl(QueryBaseDataObject objPC,
				String val) {
			if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
				objPC.jdoStateManager.setStringField(objPC,
						7 + jdoInheritedFieldCount,
						objPC.requestUrl, val);
			} else {
				objPC.requestUrl = val;
				if (objPC.jdoIsDetached()) {
					((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
				}
			}
		}

		/**
		 * Same read path at local number 8.
		 */
		private static String jdoGetresult(QueryBaseDataObject objPC) {
			if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
					|| objPC.jdoStateManager.isLoaded(objPC,
							8 + jdoInheritedFieldCount)) {
				if (objPC.jdoIsDetached()) {
					if (((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount)) {
						return objPC.result;
					}
					throw new JDODetachedFieldAccessException(
							"You have just attempted to access field \"result\" yet "
									+ "this field was not detached when you detached the object. Either "
											+ "dont access this field, or detach it when detaching the object.");
				}
				return objPC.result;
			}
			return objPC.jdoStateManager.getStringField(objPC,
					8 + jdoInheritedFieldCount, objPC.result);
		}

		/**
		 * Same write path at local number 8.
		 */
		private static void jdoSetresult(QueryBaseDataObject objPC, String val) {
			if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
				objPC.jdoStateManager.setStringField(objPC,
						8 + jdoInheritedFieldCount, objPC.result, val);
			} else {
				objPC.result = val;
				if (objPC.jdoIsDetached()) {
					((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
				}
			}
		}

		/**
		 * Same read path at local number 9, casting to Boolean.
		 */
		private static Boolean jdoGetsensorUsed(QueryBaseDataObject objPC) {
			if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
					|| objPC.jdoStateManager.isLoaded(objPC,
							9 + jdoInheritedFieldCount)) {
				if (objPC.jdoIsDetached()) {
					if (((BitSet) objPC.jdoDetachedState[2])
							.get(9 + jdoInheritedFieldCount)) {
						return objPC.sensorUsed;
					}
					throw new JDODetachedFieldAccessException(
							"You have just attempted to access field \"sensorUsed\" yet "
									+ "this field was not detached when you detached the object. Either "
											+ "dont access this field, or detach it when detaching the object.");
				}
				return objPC.sensorUsed;
			}
			return (Boolean) objPC.jdoStateManager.getObjectField(objPC,
					9 + jdoInheritedFieldCount, objPC.sensorUsed);
		}

		/**
		 * Same write path at local number 9, through setObjectField.
		 */
		private static void jdoSetsensorUsed(QueryBaseDataObject objPC,
				Boolean val) {
			if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
				objPC.jdoStateManager.setObjectField(objPC,
						9 + jdoInheritedFieldCount,
						objPC.sensorUsed, val);
			} else {
				objPC.sensorUsed = val;
				if (objPC.jdoIsDetached()) {
					((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
				}
			}
		}

		/**
		 * Same read path at local number 10.
		 */
		private static String jdoGetstatus(QueryBaseDataObject objPC) {
			if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
					|| objPC.jdoStateManager.isLoaded(objPC,
							10+ jdoInheritedFieldCount)) {
				if (objPC.jdoIsDetached()) {
					if (((BitSet) objPC.jdoDetachedState[2])
							.get(10+ jdoInheritedFieldCount)) {
						return objPC.status;
					}
					throw new JDODetachedFieldAccessException(
							"You have just attempted to access field \"status\" yet "
									+ "this field was not detached when you detached the object. Either "
											+ "dont access this field, or detach it when detaching the object.");
				}
				return objPC.status;
			}
			return objPC.jdoStateManager.getStringField(objPC,
					10+ jdoInheritedFieldCount,
					objPC.status);
		}

		/**
		 * Same write path at local number 10.
		 */
		private static void jdoSetstatus(QueryBaseDataObject objPC, String val) {
			if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
				objPC.jdoStateManager.setStringField(objPC,
						10+ jdoInheritedFieldCount,
						objPC.status, val);
			} else {
				objPC.status = val;
				if (objPC.jdoIsDetached()) {
					((BitSet) objPC.jdoDetachedState[3]).set(10+ jdoInheritedFieldCount);
				}
			}
		}

		/**
		 * Same read path at local number 11, the last local field.
		 */
		private static String jdoGetuser(QueryBaseDataObject objPC) {
			if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
					|| objPC.jdoStateManager.isLoaded(objPC,
							11+ jdoInheritedFieldCount)) {
				if (objPC.jdoIsDetached()) {
					if (((BitSet) objPC.jdoDetachedState[2])
							.get(11+ jdoInheritedFieldCount)) {
						return objPC.user;
					}
					throw new JDODetachedFieldAccessException(
							"You have just attempted to access field \"user\" yet "
									+ "this field was not detached when you detached the object. Either "
											+ "dont access this field, or detach it when detaching the object.");
				}
				return objPC.user;
			}
			return objPC.jdoStateManager.getStringField(objPC, 
					11+ jdoInheritedFieldCount, objPC.user);
		}

		/**
		 * Same write path at local number 11.
		 */
		private static void jdoSetuser(QueryBaseDataObject objPC, String val) {
			if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
				objPC.jdoStateManager.setStringField(objPC,
						11+ jdoInheritedFieldCount,
						objPC.user, val);
			} else {
				objPC.user = val;
				if (objPC.jdoIsDetached()) {
					((BitSet) objPC.jdoDetachedState[3]).set(11+ jdoInheritedFieldCount);
				}
			}
		}
	  
	
}
