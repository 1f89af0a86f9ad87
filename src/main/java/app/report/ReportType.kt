// Part B own enum (missing from the shrunk build), written from its one use: BackgroundActionLambda reports
// a button disconnection (DECONNEXION) through ReportSender.
package app.report

enum class ReportType {
    DECONNEXION
}
