/*
 * Contract for reading one post-event record by phone number and inserting one.
 */
package app.callerid.dao;

import app.callerid.room.RoomPostEventData;

public interface PosteventDao extends AppComponent2 {
   RoomPostEventData findLatestByPhoneNumber(String phoneNumber);

   long insert(RoomPostEventData data);
}
