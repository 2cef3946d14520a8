package listeners;

/** Told by a list adapter that its items were replaced (MultiTypeAdapter.setItems). */
public interface ItemListener {
    void onChanged();
}
