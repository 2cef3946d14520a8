package app.threads;

/**
 * A use case that a screen runs with no params of its own (the unit value): it is started from a
 * click and does its work off the main thread like every FlowableMapper.
 */
public abstract class QueueHandle extends FlowableMapper {
}
