package app.register

/**
 * Sign-up as the form calls it (named fields): starts RegisterViewModel.register (e-mail check,
 * then the verification screen); gender, birth date and customer type travel with the form to the
 * verification screen (ActionDispatcher case 6).
 */
fun RegisterViewModel.register(
    firstName: String,
    lastName: String,
    gender: String,
    birthDate: String,
    phone: String,
    customerType: String,
    email: String,
    password: String,
    passwordConfirm: String,
) {
    register(null, lastName, firstName, email, phone, password, passwordConfirm)
}
