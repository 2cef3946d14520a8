package app.ui;

public class ViewModelFactory {
}
