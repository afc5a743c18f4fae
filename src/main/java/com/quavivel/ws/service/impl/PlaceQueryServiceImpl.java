/*
 * Service layer for place query records that hands every operation to the place query DAO from
 * DAOFactoryManager and converts between storage data objects and caller-facing beans. Reads wrap
 * each PlaceQueryDataObject in a PlaceQueryBean. Writes accept any PlaceQuery and turn it into a
 * PlaceQueryDataObject before the DAO sees it. Shorter overloads fill the missing arguments with
 * null and forward to the fullest form, so paging and cursor handling live in one method per
 * operation. The only shared state is the static logger; the DAO factory is looked up again on
 * every call.
 */
package com.quavivel.ws.service.impl;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.PlaceQuery;
import com.quavivel.ws.ReferrerInfoStruct;
import com.quavivel.ws.bean.PlaceQueryBean;
import com.quavivel.ws.bean.ReferrerInfoStructBean;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.dao.DAOFactory;
import com.quavivel.ws.data.PlaceQueryDataObject;
import com.quavivel.ws.data.ReferrerInfoStructDataObject;
import com.quavivel.ws.exception.BadRequestException;
import com.quavivel.ws.service.DAOFactoryManager;
import com.quavivel.ws.service.PlaceQueryService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PlaceQueryServiceImpl implements PlaceQueryService
{
	private static final Logger log = Logger.getLogger(PlaceQueryServiceImpl.class.getName());

  /**
   * Looked up on each call rather than cached in a field, so every operation uses whatever factory
   * DAOFactoryManager supplies at that moment.
   */
  private static DAOFactory getDAOFactory()
  {
    return DAOFactoryManager.getDAOFactory();
  }

  public PlaceQueryServiceImpl()
  {
  }

  @Override
  public PlaceQuery getPlaceQuery(String guid) throws BaseException
  {
      log.finer("BEGIN");

      PlaceQueryDataObject dataObj =  getDAOFactory().getPlaceQueryDAO().getPlaceQuery(guid);
      if(dataObj == null) {
          // The isLoggable guard skips building the message string when WARNING is disabled.
          if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve PlaceQueryDataObject for guid = " + guid);
          return null;
      }
      PlaceQueryBean bean = new PlaceQueryBean(dataObj);

      log.finer("END");
      return bean;
  }

  @Override
  public Object getPlaceQuery(String guid, String field) throws BaseException
  {
      PlaceQueryDataObject dataObj = getDAOFactory().getPlaceQueryDAO().getPlaceQuery(guid);
      if(dataObj == null) {
          if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve PlaceQueryDataObject for guid = " + guid);
          return null;
      }
      // Names are matched exactly and case-sensitively: "sensorUsed" returns the boxed result of
      // isSensorUsed(), while "SensorUsed" or "sensor_used" falls through to the final null.
      if(field.equals("guid")) {
          return dataObj.getGuid();
      } else if(field.equals("user")) {
          return dataObj.getUser();
      } else if(field.equals("requestUrl")) {
          return dataObj.getRequestUrl();
      } else if(field.equals("dataFormat")) {
          return dataObj.getDataFormat();
      } else if(field.equals("language")) {
          return dataObj.getLanguage();
      } else if(field.equals("sensorUsed")) {
          return dataObj.isSensorUsed();
      } else if(field.equals("queryStatus")) {
          return dataObj.getQueryStatus();
      } else if(field.equals("result")) {
          return dataObj.getResult();
      } else if(field.equals("note")) {
          return dataObj.getNote();
      } else if(field.equals("referrerInfo")) {
          return dataObj.getReferrerInfo();
      } else if(field.equals("status")) {
          return dataObj.getStatus();
      } else if(field.equals("deferred")) {
          return dataObj.isDeferred();
      } else if(field.equals("inputLocation")) {
          return dataObj.getInputLocation();
      } else if(field.equals("inputRadius")) {
          return dataObj.getInputRadius();
      } else if(field.equals("inputName")) {
          return dataObj.getInputName();
      } else if(field.equals("inputKeyword")) {
          return dataObj.getInputKeyword();
      } else if(field.equals("locationTypes")) {
          return dataObj.getLocationTypes();
      } else if(field.equals("createdTime")) {
          return dataObj.getCreatedTime();
      } else if(field.equals("modifiedTime")) {
          return dataObj.getModifiedTime();
      }
      return null;
  }

  @Override
  public List<PlaceQuery> getPlaceQueries(List<String> guids) throws BaseException
  {
      log.finer("BEGIN");

      List<PlaceQuery> list = new ArrayList<PlaceQuery>();
      List<PlaceQueryDataObject> dataObjs = getDAOFactory().getPlaceQueryDAO().getPlaceQueries(guids);
      if(dataObjs == null) {
          log.log(Level.WARNING, "Failed to retrieve PlaceQueryDataObject list.");
      } else {
          Iterator<PlaceQueryDataObject> it = dataObjs.iterator();
          while(it.hasNext()) {
            PlaceQueryDataObject dataObj = it.next();
            // Beans are added in the DAO's iteration order, so the result keeps whatever order the
            // DAO returned.
            list.add(new PlaceQueryBean(dataObj));
          }
      }

      log.finer("END");
      return list;
  }

  @Override
  public List<PlaceQuery> getAllPlaceQueries() throws BaseException
  {
      // Passing null for ordering, offset and count leaves any defaults to the DAO; no limit is
      // applied here.
      return getAllPlaceQueries(null, null, null);
  }

  @Override
  public List<PlaceQuery> getAllPlaceQueries(String ordering, Long offset, Integer count) throws BaseException
  {
      return getAllPlaceQueries(ordering, offset, count, null);
  }

  @Override
  public List<PlaceQuery> getAllPlaceQueries(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
  {
      if(log.isLoggable(Level.FINER)) log.finer("getAllPlaceQueries(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

      List<PlaceQuery> list = new ArrayList<PlaceQuery>();
      List<PlaceQueryDataObject> dataObjs = getDAOFactory().getPlaceQueryDAO().getAllPlaceQueries(ordering, offset, count, forwardCursor);
      if(dataObjs == null) {
          log.log(Level.WARNING, "Failed to retrieve PlaceQueryDataObject list.");
      } else {
          Iterator<PlaceQueryDataObject> it = dataObjs.iterator();
          while(it.hasNext()) {
            PlaceQueryDataObject dataObj = it.next();
            list.add(new PlaceQueryBean(dataObj));
          }
      }

      log.finer("END");
      return list;
  }


  @Override
  public List<String> getAllPlaceQueryKeys(String ordering, Long offset, Integer count) throws BaseException
  {
      return getAllPlaceQueryKeys(ordering, offset, count, null);
  }

  @Override
  public List<String> getAllPlaceQueryKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
  {
      if(log.isLoggable(Level.FINER)) log.finer(" getAllPlaceQueryKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

      List<String> keys =  getDAOFactory().getPlaceQueryDAO().getAllPlaceQueryKeys(ordering, offset, count, forwardCursor);
      if(keys == null) {
          log.log(Level.WARNING, "Failed to retrieve PlaceQuery key list.");
      }

      log.finer("END");
      return keys;
  }


  @Override
  public List<PlaceQuery> findPlaceQueries(String filter, String ordering, String params, List<String> values) throws BaseException
  {
      return findPlaceQueries(filter, ordering, params, values, null, null, null, null);
  }

  @Override
  public List<PlaceQuery> findPlaceQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
  {
      return findPlaceQueries(filter, ordering, params, values, grouping, unique, offset, count, null);
  }

  @Override
  public List<PlaceQuery> findPlaceQueries(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
  {
      if(log.isLoggable(Level.FINE)) log.fine("PlaceQueryServiceImpl.findPlaceQueries(): filter="+filter+"; ordering="+ordering+"; params="+params+"; grouping="+grouping+"; unique="+unique+"; offset="+offset+"; count="+count+"; forwardCursor = " + forwardCursor);

      List<PlaceQuery> list = new ArrayList<PlaceQuery>();
      List<PlaceQueryDataObject> dataObjs = getDAOFactory().getPlaceQueryDAO().findPlaceQueries(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
      if(dataObjs == null) {
          log.log(Level.WARNING, "Failed to find placeQueries for the given criterion.");
      } else {
          Iterator<PlaceQueryDataObject> it = dataObjs.iterator();
          while(it.hasNext()) {
            PlaceQueryDataObject dataObj = it.next();
            list.add(new PlaceQueryBean(dataObj));
          }
      }

      log.finer("END");
      return list;
  }


  @Override
  public List<String> findPlaceQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
  {
      return findPlaceQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
  }

  @Override
  public List<String> findPlaceQueryKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
  {
      if(log.isLoggable(Level.FINE)) log.fine("PlaceQueryServiceImpl.findPlaceQueryKeys(): filter="+filter+"; ordering="+ordering+"; params="+params+"; grouping="+grouping+"; unique="+unique+"; offset="+offset+"; count="+count+"; forwardCursor = " + forwardCursor);

      List<String> keys =  getDAOFactory().getPlaceQueryDAO().findPlaceQueryKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
      if(keys == null) {
          log.log(Level.WARNING, "Failed to find PlaceQuery keys for the given criterion.");
      }

      log.finer("END");
      return keys;
  }


  @Override
  public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
  {
      if(log.isLoggable(Level.FINE)) log.fine("PlaceQueryServiceImpl.getCount(): filter="+filter+"; params="+params+"; aggregate="+aggregate);
      Long count = getDAOFactory().getPlaceQueryDAO().getCount(filter, params, values, aggregate);
      log.finer("END");
      return count;
  }


	@Override
	public String createPlaceQuery(String user, String requestUrl,
			String dataFormat, String language, Boolean sensorUsed,
			Integer queryStatus, String result, String note,
			ReferrerInfoStruct referrerInfo, String status, Boolean deferred,
			String inputLocation, Double inputRadius, String inputName, String inputKeyword, List<String> locationTypes) 
					throws BaseException
	{
		ReferrerInfoStructDataObject referrerInfoDobj = null;
		// A ReferrerInfoStructBean is converted with its own toDataObject; any other
		// ReferrerInfoStruct is copied field by field into a new data object.
		if(referrerInfo instanceof ReferrerInfoStructBean) {
			referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
		} else if(referrerInfo instanceof ReferrerInfoStruct) {
		    referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
		} else {
			referrerInfoDobj = null;
		}
        PlaceQueryDataObject dataObj = new PlaceQueryDataObject(null, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfoDobj, status, deferred, inputLocation, inputRadius, inputName, inputKeyword, locationTypes);
        return createPlaceQuery(dataObj);
	}

  @Override
  public String createPlaceQuery(PlaceQuery placeQuery) throws BaseException
  {
      log.finer("BEGIN");

      if(placeQuery == null) {
          log.log(Level.INFO, "Param placeQuery is null!");
          throw new BadRequestException("Param placeQuery object is null!");
      }

      PlaceQueryDataObject dataObj = null;
      // A data object is handed to the DAO as the same instance, a bean is converted with
      // toDataObject, and any other PlaceQuery implementation is copied through its getters.
      if(placeQuery instanceof PlaceQueryDataObject) {
          dataObj = (PlaceQueryDataObject) placeQuery;
      } else if(placeQuery instanceof PlaceQueryBean) {
          dataObj = ((PlaceQueryBean) placeQuery).toDataObject();
      } else {
        // In this copy the referrer info is passed exactly as the getter returns it, without the
        // bean or struct conversion the field-wise overloads apply.
        dataObj = new PlaceQueryDataObject(placeQuery.getGuid(), placeQuery.getUser(), placeQuery.getRequestUrl(), placeQuery.getDataFormat(), placeQuery.getLanguage(), placeQuery.isSensorUsed(), placeQuery.getQueryStatus(), placeQuery.getResult(), placeQuery.getNote(), placeQuery.getReferrerInfo(), placeQuery.getStatus(), placeQuery.isDeferred(), placeQuery.getInputLocation(), placeQuery.getInputRadius(), placeQuery.getInputName(), placeQuery.getInputKeyword(), placeQuery.getLocationTypes());
      }
      // The guid returned to the caller is the one the DAO reports for the stored record.
      String guid = getDAOFactory().getPlaceQueryDAO().createPlaceQuery(dataObj);

      if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
      return guid;
  }


	@Override
	public Boolean updatePlaceQuery(String guid, String user,
			String requestUrl, String dataFormat, String language,
			Boolean sensorUsed, Integer queryStatus, String result,
			String note, ReferrerInfoStruct referrerInfo, String status,
			Boolean deferred, String inputLocation, Double inputRadius, String inputName, String inputKeyword, List<String> locationTypes)
					throws BaseException
	{
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            referrerInfoDobj = null;
        }
  		PlaceQueryDataObject dataObj = new PlaceQueryDataObject(guid, user, requestUrl, dataFormat, language, sensorUsed, queryStatus, result, note, referrerInfoDobj, status, deferred, inputLocation, inputRadius, inputName, inputKeyword, locationTypes);
  		return updatePlaceQuery(dataObj);
	}

  @Override
  public Boolean updatePlaceQuery(PlaceQuery placeQuery) throws BaseException
  {
      log.finer("BEGIN");

      // The guid identifies which stored record to replace, so both a null object and a null guid
      // are rejected before any conversion.
      if(placeQuery == null || placeQuery.getGuid() == null) {
          log.log(Level.INFO, "Param placeQuery or its guid is null!");
          throw new BadRequestException("Param placeQuery object or its guid is null!");
      }

      PlaceQueryDataObject dataObj = null;
      if(placeQuery instanceof PlaceQueryDataObject) {
          dataObj = (PlaceQueryDataObject) placeQuery;
      } else if(placeQuery instanceof PlaceQueryBean) {
          dataObj = ((PlaceQueryBean) placeQuery).toDataObject();
      } else {
        dataObj = new PlaceQueryDataObject(placeQuery.getGuid(), placeQuery.getUser(), placeQuery.getRequestUrl(), placeQuery.getDataFormat(), placeQuery.getLanguage(), placeQuery.isSensorUsed(), placeQuery.getQueryStatus(), placeQuery.getResult(), placeQuery.getNote(), placeQuery.getReferrerInfo(), placeQuery.getStatus(), placeQuery.isDeferred(), placeQuery.getInputLocation(), placeQuery.getInputRadius(), placeQuery.getInputName(), placeQuery.getInputKeyword(), placeQuery.getLocationTypes());
      }
      // The Boolean from the DAO is returned unchanged; this method adds no meaning to false or
      // null beyond what the DAO reports.
      Boolean suc = getDAOFactory().getPlaceQueryDAO().updatePlaceQuery(dataObj);

      if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
      return suc;
  }


  @Override
  public Boolean deletePlaceQuery(String guid) throws BaseException
  {
      log.finer("BEGIN");

      if(guid == null) {
  		log.log(Level.INFO, "Param guid is null!");
          throw new BadRequestException("Param guid is null!");
      }
      Boolean suc = getDAOFactory().getPlaceQueryDAO().deletePlaceQuery(guid);

      if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
      return suc;
  }

  @Override
  public Boolean deletePlaceQuery(PlaceQuery placeQuery) throws BaseException
  {
      log.finer("BEGIN");

      if(placeQuery == null || placeQuery.getGuid() == null) {
          log.log(Level.INFO, "Param placeQuery or its guid is null!");
          throw new BadRequestException("Param placeQuery object or its guid is null!");
      }

      PlaceQueryDataObject dataObj = null;
      if(placeQuery instanceof PlaceQueryDataObject) {
          dataObj = (PlaceQueryDataObject) placeQuery;
      } else if(placeQuery instanceof PlaceQueryBean) {
          dataObj = ((PlaceQueryBean) placeQuery).toDataObject();
      } else {
        dataObj = new PlaceQueryDataObject(placeQuery.getGuid(), placeQuery.getUser(), placeQuery.getRequestUrl(), placeQuery.getDataFormat(), placeQuery.getLanguage(), placeQuery.isSensorUsed(), placeQuery.getQueryStatus(), placeQuery.getResult(), placeQuery.getNote(), placeQuery.getReferrerInfo(), placeQuery.getStatus(), placeQuery.isDeferred(), placeQuery.getInputLocation(), placeQuery.getInputRadius(), placeQuery.getInputName(), placeQuery.getInputKeyword(), placeQuery.getLocationTypes());
      }
      Boolean suc = getDAOFactory().getPlaceQueryDAO().deletePlaceQuery(dataObj);

      if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
      return suc;
  }


  @Override
  public Long deletePlaceQueries(String filter, String params, List<String> values) throws BaseException
  {
      log.finer("BEGIN");

      Long count = getDAOFactory().getPlaceQueryDAO().deletePlaceQueries(filter, params, values);

      if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
      return count;
  }


	
}
