// Stand-in for the framework's generic callback marker type (only named as a parameter type by the project).
package io.dcloud.uniapp.interfaces

interface ICallBack
