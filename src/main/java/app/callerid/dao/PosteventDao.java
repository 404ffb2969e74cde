package app.callerid.dao;

import app.callerid.room.PostEventData2;

/**
 * Lookup of the most recent post-event record for a phone number.
 */
public interface PosteventDao extends AppComponent2 {
   PostEventData2 findLatestByPhoneNumber(String phoneNumber);
}
