package app.mytheme

/** The my-theme screen's presenter: MyThemeViewModel, under the name the fragment uses. */
typealias MyThemePresenter = MyThemeViewModel
