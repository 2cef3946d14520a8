/*
 * An immutable value pair of a message id and a result code, with field-by-field equality.
 * ParamsFlowableMapper's variant 1 unpacks it into markDeliveryFailed.
 */
package app.threads;

public final class ActivityResultParams {
    public final long id;
    public final int resultCode;

    public ActivityResultParams(long id, int resultCode) {
        this.id = id;
        this.resultCode = resultCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivityResultParams)) {
            return false;
        }
        ActivityResultParams other = (ActivityResultParams) o;
        long id = other.id;
        if (this.id != id) {
            return false;
        }
        return resultCode == other.resultCode;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 × hash(id) + hash(resultCode); for example, id 1 and resultCode 2 give 31
        // + 2 = 33.
        int i = Long.hashCode(id) * 31;
        return Integer.hashCode(resultCode) + i;
    }

    @Override
    public final String toString() {
        // The text prints as Params(id=…, resultCode=…).
        return new StringBuilder("Params(id=").append(id).append(", resultCode=").append(resultCode).append(')').toString();
    }
}
