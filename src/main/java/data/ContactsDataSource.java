package data;

/**
 * The kind of the device's contacts source (contacts.ContactsSource, which reads the phone numbers
 * of ContactsContract). Nothing calls a member of it: the app reads contacts through
 * app.data2.ContactRepository.
 */
public interface ContactsDataSource {
}
