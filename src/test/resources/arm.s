@ ARM, a Thumb-state _start and an ARM-state arm_fn: 32-bit little-endian. Built with binutils-arm-linux-gnueabi:
@   arm-linux-gnueabi-as -o /tmp/arm.o arm.s && arm-linux-gnueabi-ld -o arm.elf /tmp/arm.o
	.syntax	unified
	.thumb
	.text
	.globl	_start
	.thumb_func
	.type	_start, %function
_start:
	ldr	r0, =value
	bx	lr
	.size	_start, .-_start
	.ltorg
	.arm
	.globl	arm_fn
	.type	arm_fn, %function
arm_fn:
	bx	lr
	.size	arm_fn, .-arm_fn
	.data
	.globl	value
	.type	value, %object
	.size	value, 4
value:
	.word	42
	.globl	count
	.hidden	count
	.type	count, %object
	.size	count, 4
count:
	.word	7
