// Stand-in for the framework's route API module: its option types are the framework's own.
package uts.sdk.modules.DCloudUniRoute

typealias NavigateToOptions = io.dcloud.uniapp.framework.extapi.NavigateToOptions
typealias RedirectToOptions = io.dcloud.uniapp.framework.extapi.RedirectToOptions
typealias NavigateBackOptions = io.dcloud.uniapp.framework.extapi.NavigateBackOptions
typealias SwitchTabOptions = io.dcloud.uniapp.framework.extapi.SwitchTabOptions
typealias ReLaunchOptions = io.dcloud.uniapp.framework.extapi.ReLaunchOptions
