/*
 * Checks that user stubs carrying a nested GAE user struct keep their values through JSON and JAXB
 * XML round trips. It also checks that a UserBean turns such a struct into its data object form
 * and back, and that equality and hash codes follow field values. Every test builds its fixtures
 * with newUserStub, which derives the name and nickname from the guid so the assertions can
 * predict them.
 */
package com.quavivel.ws.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavivel.ws.DatastoreTestCase;
import com.quavivel.ws.bean.UserBean;
import com.quavivel.ws.data.GaeUserStructDataObject;
import com.quavivel.ws.data.UserDataObject;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class StubAndBeanConversionTest extends DatastoreTestCase
{
    /**
     * Builds a stub whose values are predictable: for guid "g1" the name is "name-g1" and the
     * nickname "nick-g1", and surrogate is always true.
     */
    private static UserStub newUserStub(String guid, String email)
    {
        GaeUserStructStub gaeUser = new GaeUserStructStub();
        gaeUser.setEmail(email);
        gaeUser.setNickname("nick-" + guid);
        UserStub user = new UserStub();
        user.setGuid(guid);
        user.setName("name-" + guid);
        user.setSurrogate(Boolean.TRUE);
        user.setGaeUser(gaeUser);
        return user;
    }

    @Test
    public void listStubWithNestedStructSurvivesJsonAndXml() throws Exception
    {
        // Two users plus a forward cursor; the cursor and the list order are checked after each
        // round trip.
        UserListStub list = new UserListStub(Arrays.asList(newUserStub("g1", "a@example.com"), newUserStub("g2", "b@example.com")), "cursor-1");

        String json = list.toJsonString();
        // Passing json as the message prints the actual output if the nested struct's field name
        // is absent.
        assertTrue(json, json.contains("\"gaeUser\""));
        UserListStub fromJson = UserListStub.fromJsonString(json);
        assertEquals("cursor-1", fromJson.getForwardCursor());
        assertEquals(2, fromJson.getList().size());
        assertEquals("b@example.com", fromJson.getList().get(1).getGaeUser().getEmail());
        assertEquals(Boolean.TRUE, fromJson.getList().get(0).isSurrogate());

        JAXBContext context = JAXBContext.newInstance(UserListStub.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(list, xml);
        // Asserts the list wrapper element and per-item element names that the stub's JAXB mapping
        // produces.
        assertTrue(xml.toString(), xml.toString().contains("<users><user>"));
        UserListStub fromXml = (UserListStub) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        assertEquals("cursor-1", fromXml.getForwardCursor());
        assertEquals("g2", fromXml.getList().get(1).getGuid());
        assertEquals("nick-g1", fromXml.getList().get(0).getGaeUser().getNickname());

        // Malformed JSON yields null rather than throwing.
        assertNull(UserStub.fromJsonString("{not json"));

        ReverseGeocodeStub reverse = new ReverseGeocodeStub();
        reverse.setGuid("rg1");
        reverse.setInputGeocode("1,2");
        // JSON written by the reverse-geocode subtype is read through the base type's parser; only
        // the shared guid is compared.
        GeocodeBaseStub base = GeocodeBaseStub.fromJsonString(reverse.toJsonString());
        assertEquals("rg1", base.getGuid());
    }

    @Test
    public void beanTurnsAStubStructIntoItsDataObjectAndBack()
    {
        UserBean bean = new UserBean("g3");
        // The bean receives a stub struct, which toDataObject must convert into a
        // GaeUserStructDataObject.
        bean.setGaeUser(newUserStub("g3", "c@example.com").getGaeUser());
        UserDataObject dataObject = bean.toDataObject();
        assertTrue(dataObject.getGaeUser() instanceof GaeUserStructDataObject);
        assertEquals("c@example.com", dataObject.getGaeUser().getEmail());

        UserBean back = new UserBean(dataObject);
        assertEquals("g3", back.getGuid());
        assertEquals("nick-g3", back.getGaeUser().getNickname());
        // The key comes from the guid alone, so a bean rebuilt from the data object produces the
        // same key.
        assertEquals(UserDataObject.composeKey("g3"), back.toDataObject().getKey());
    }

    @Test
    public void equalityFollowsTheFieldValues()
    {
        UserStub stub = newUserStub("g4", "d@example.com");
        assertEquals(stub, newUserStub("g4", "d@example.com"));
        assertEquals(stub.hashCode(), newUserStub("g4", "d@example.com").hashCode());
        // Changing only the nested email breaks equality, so the comparison reaches into the
        // struct.
        assertFalse(stub.equals(newUserStub("g4", "e@example.com")));

        UserBean bean = new UserBean("g4");
        bean.setGaeUser(stub.getGaeUser());
        UserDataObject dataObject = bean.toDataObject();
        assertEquals(bean, new UserBean(dataObject));
        // A bean and its data object with the same values are not equal.
        assertFalse(bean.equals(dataObject));
    }
}
