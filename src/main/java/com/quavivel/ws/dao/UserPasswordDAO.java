/*
 * Declares the data operations for UserPasswordDataObject records, each declaring BaseException.
 * Records are found by guid strings, paged through, searched by filter with positional values,
 * counted by an aggregate, or written. The find overloads grow from four arguments up to the nine
 * that BaseDAOImpl's findObjects and findKeys take, ending with forwardCursor.
 */
package com.quavivel.ws.dao;

import com.quavivel.ws.BaseException;
import com.quavivel.ws.core.StringCursor;
import com.quavivel.ws.data.UserPasswordDataObject;

import java.util.List;

/**
 * DAO for UserPasswordDataObject.
 */
public interface UserPasswordDAO
{
    UserPasswordDataObject getUserPassword(String guid) throws BaseException;
    List<UserPasswordDataObject> getUserPasswords(List<String> guids) throws BaseException;
    List<UserPasswordDataObject> getAllUserPasswords() throws BaseException;
    List<UserPasswordDataObject> getAllUserPasswords(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Adds a StringCursor to the ordering, offset and count arguments of the three-argument form.
     */
    List<UserPasswordDataObject> getAllUserPasswords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserPasswordKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserPasswordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserPasswordDataObject> findUserPasswords(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserPasswordDataObject> findUserPasswords(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<UserPasswordDataObject> findUserPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserPasswordDataObject> findUserPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Gives String results for the same arguments as the eight-argument findUserPasswords.
     */
    List<String> findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Same signature as BaseDAOImpl's public getCount, so an implementation on that class gets it
     * by inheritance.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    String createUserPassword(UserPasswordDataObject userPassword) throws BaseException;
    Boolean updateUserPassword(UserPasswordDataObject userPassword) throws BaseException;
    Boolean deleteUserPassword(String guid) throws BaseException;
    /**
     * Overload that takes the record itself instead of its guid.
     */
    Boolean deleteUserPassword(UserPasswordDataObject userPassword) throws BaseException;
    /**
     * The bulk filtered delete reports a Long rather than a Boolean.
     */
    Long deleteUserPasswords(String filter, String params, List<String> values) throws BaseException;

}
