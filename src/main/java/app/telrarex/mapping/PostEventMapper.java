/*
 * Turns PostEventData into ingestion DTOs for upload. It can read the profile tag without failing
 * on null, build a DispositionDTO from an int flag and a blacklist flag, and build an
 * EventProfileEventDTO through its builder. The three methods share no state and can be called in
 * any order.
 */
package app.telrarex.mapping;

import com.quavidex.api.data.dto.PhoneWithMetaDTO;
import com.quavidex.api.data.dto.ingestion.ClientDisposition;
import com.quavidex.api.data.dto.ingestion.DispositionDTO;
import com.quavidex.api.data.dto.ingestion.EventProfileEventDTO;
import com.quavidex.api.data.dto.ingestion.Termination;
import com.quavidex.api.data.dto.ingestion.UserDisposition;
import com.quavidex.axolotl.data.telrarex.PostEventData;

import java.util.Collections;

import time.TimeProvider;

public class PostEventMapper {
  public String extractProfileTag(PostEventData data) {
    return (data != null) ? data.getProfileTag() : null;
  }
  
  public DispositionDTO buildDisposition(int clientDisposition, boolean isBlacklisted) {
    // The constructor values are placeholders that the next two lines always overwrite.
    DispositionDTO dto = new DispositionDTO(ClientDisposition.OK, UserDisposition.NONE);
    // Only 1 maps to AUTOVM_REP; any other value, such as 0 or 2, gives OK.
    dto.setClientDisposition((clientDisposition == 1) ? ClientDisposition.AUTOVM_REP : ClientDisposition.OK);
    dto.setUserDisposition(isBlacklisted ? UserDisposition.BLACKLISTED : UserDisposition.NONE);
    return dto;
  }
  
  public EventProfileEventDTO buildEventProfileEvent(PhoneWithMetaDTO phoneWithMetaDTO, PostEventData data) {
    if (data == null)
      return null; 
    // Text messages always get an empty token list and OK termination, whatever their stored
    // termination is. Other types get a null token list and their own termination type. isBlock is
    // always null.
    return (new EventProfileEventDTO.Builder()).setDirection(data.getDirection().getValue()).setDuration(data.getDuration()).setIsContact(Boolean.valueOf(data.isContact())).setPhone(phoneWithMetaDTO).setTimestamp(TimeProvider.toTimestamp(data.getEventTimestamp())).setType(data.getType().getType()).setTokensDTOList((data.getType() == com.quavidex.axolotl.data.telrarex.EventType.TEXT_MESSAGE) ? Collections.emptyList() : null).setTermination(
        (data.getType() == com.quavidex.axolotl.data.telrarex.EventType.TEXT_MESSAGE) ? Termination.OK.getType() : data
        
        .getTermination().getType()).setIsBlock(null).build();
  }
}
