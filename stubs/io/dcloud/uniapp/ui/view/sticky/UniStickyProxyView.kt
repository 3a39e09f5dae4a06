// Stand-in for the framework's sticky-header container view: a type only, nothing draws here.
package io.dcloud.uniapp.ui.view.sticky

open class UniStickyProxyView
