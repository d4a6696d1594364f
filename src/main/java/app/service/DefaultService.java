package app.service;

/** The app's default entry in the SDK's service list (QfqService); it adds nothing of its own. */
public class DefaultService {
}
