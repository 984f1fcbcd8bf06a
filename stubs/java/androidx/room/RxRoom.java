// Stands in for androidx.room.RxRoom (room-rxjava2, not served): room-compiler only checks that it exists;
// the code it generates for Maybe-returning queries calls nothing here.
package androidx.room;

public class RxRoom {
    private RxRoom() {
    }
}
