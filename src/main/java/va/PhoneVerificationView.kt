package va

/** Listener of the phone verification's view (the screen); the view reports nothing more. */
interface PhoneVerificationView
