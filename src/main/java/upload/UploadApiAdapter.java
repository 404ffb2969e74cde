/*
 * Contract: upload takes stored requests plus the lists that collect successful and failed ones,
 * and returns an Observable.
 */
package upload;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface UploadApiAdapter {
    Observable upload(List list, List list2, List list3);
}
