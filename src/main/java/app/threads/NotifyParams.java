/*
 * An immutable value pair of a message id and a result code, with field-by-field equality.
 * NotificationTask reads it, passing both to markFailed or using the id to look up the message.
 */
package app.threads;

public final class NotifyParams {
    // Message ID
    public final long id;
    public final int resultCode;

    public NotifyParams(long id, int resultCode) {
        this.id = id;
        this.resultCode = resultCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotifyParams)) {
            return false;
        }
        NotifyParams other = (NotifyParams) o;
        long id = other.id;
        if (this.id != id) {
            return false;
        }
        return resultCode == other.resultCode;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 × hash(id) + hash(resultCode); for example, id 3 and resultCode 0 give
        // 93.
        int i = Long.hashCode(id) * 31;
        return Integer.hashCode(resultCode) + i;
    }

    @Override
    public final String toString() {
        // The text prints as Params(id=…, resultCode=…), the same text ActivityResultParams
        // produces.
        return new StringBuilder("Params(id=").append(id).append(", resultCode=").append(resultCode).append(')').toString();
    }
}
